/*
 * Room entity for one transaction in transaction_table. Each row copies the category's name, icon,
 * color and type into its own columns rather than storing a category id. An id of 0 is generated
 * on insert, and only categoryName and description may be null.
 */
package com.tools.calculator.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "transaction_table")
data class Transaction(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "value")
    var value: Double,
    @ColumnInfo(name = "time")
    var time: Long,
    @ColumnInfo(name = "categoryName")
    var categoryName: String?,
    @ColumnInfo(name = "categoryIcon")
    var categoryIcon: Int,
    @ColumnInfo(name = "categoryColor")
    var categoryColor: Int,
    @ColumnInfo(name = "categoryType")
    var categoryType: Int,
    @ColumnInfo(name = "description")
    var description: String?

): Serializable
