package com.tools.calculator.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.calculator.db.TodoItemDao
import com.tools.calculator.model.TodoItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ToDoViewModel(private val dao: TodoItemDao): ViewModel() {


    val toDo: LiveData<List<TodoItem>> = dao.getAllTodoItems()

    /**
     * Each write method starts a coroutine in viewModelScope and returns its Job at once; the
     * coroutine is cancelled if the ViewModel is cleared first.
     */
    fun insertTodoItem(todoItem: TodoItem) = viewModelScope.launch {
        dao.insertTodoItem(todoItem)

    }

    fun updateTodoItem(todoItem: TodoItem) = viewModelScope.launch {
        dao.updateTodoItem(todoItem)
    }

    fun deleteTodoItem(todoItem: TodoItem) = viewModelScope.launch {
        dao.deleteTodoItem(todoItem)
    }

}
