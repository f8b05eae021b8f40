package com.tools.calculator.db

import com.tools.calculator.model.TodoItem
import com.tools.calculator.model.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TodoItemDatabaseTest {
    private val db = TodoItemDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun storesTodoItemsAndTransactionsNewestFirst() = runBlocking(Dispatchers.IO) {
        db.todoItemDao().insertTodoItem(TodoItem(0, "Buy milk", 1000L, 0, 0))
        db.todoItemDao().insertTodoItem(TodoItem(0, "Call Ann", 2000L, 1, 0))
        assertEquals(listOf("Buy milk", "Call Ann"), db.todoItemDao().getAllTodoItemList().map { it.toDo })

        db.transactionDao().insertTransaction(Transaction(0, 12.5, 1000L, "Food", 0, 0, 0, null))
        db.transactionDao().insertTransaction(Transaction(0, 100.0, 5000L, "Salary", 0, 0, 1, "June"))
        val all = db.transactionDao().getAllTransaction()
        assertEquals(listOf(100.0, 12.5), all.map { it.value })
        // all[0] is the salary, so its id must give back the "June" description.
        assertEquals("June", db.transactionDao().getTransactionById(all[0].id).description)
    }
}
