package com.tools.calculator.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.tools.calculator.model.Category
import com.tools.calculator.model.TodoItem
import com.tools.calculator.model.Transaction

@Database(entities = [TodoItem::class, Transaction::class, Category::class], version = 1, exportSchema = false)
abstract class TodoItemDatabase : RoomDatabase() {

    abstract fun todoItemDao(): TodoItemDao
    abstract fun transactionDao(): TransactionDao
    abstract fun categoryDao(): CategoryDao


    companion object {
        @Volatile
        private var INSTANCE: TodoItemDatabase? = null

        fun getInstance(context: Context): TodoItemDatabase {
            // Locking on the companion stops two threads from each building their own database at
            // the same time.
            synchronized(this) {
                return INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    TodoItemDatabase::class.java,
                    "todo_database"
                ).build().also { INSTANCE = it }
            }
        }

    }

}
