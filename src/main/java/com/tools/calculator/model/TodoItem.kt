package com.tools.calculator.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "todoitem")
data class TodoItem(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "todo") var toDo: String,
    @ColumnInfo(name = "time_Alarm") var timeAlarm: Long,
    @ColumnInfo(name = "repeat") var repeat: Int,
    @ColumnInfo(name = "done") var isDone: Int
) : Serializable
