/*
 * Shows the stored to-do items in a list and lets the user open one for editing, toggle its done
 * state or delete it after a confirmation dialog. Reads run through RxJava on the IO scheduler and
 * land on the main thread, while writes run in coroutines on Dispatchers.IO and then trigger a
 * reload on Main. The list reloads in onCreate, in onResume and whenever the EventBus string event
 * for to-do updates arrives. Marking an item done cancels its alarm, and unmarking it schedules
 * the alarm again. A first-use hint stays visible until the add button is tapped once, and that
 * state is kept in preferences.
 */
package com.tools.calculator.ui.activity

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.tools.calculator.R
import com.tools.calculator.broadcast.MyAlarmReceiver
import com.tools.calculator.databinding.ActivityTodoListBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.TodoItem
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.adapter.TodoAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.me.documentreader.alarm.AlarmUtils

class TodoListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTodoListBinding
    lateinit var rvTodoAdapter: TodoAdapter
    private var todoList: ArrayList<TodoItem>? = null
    /**
     * Assigned by LoadListTask, which initRecyclerView calls during onCreate; onDestroy disposes
     * it without an initialization check and relies on that.
     */
    private lateinit var disposable: Disposable
    /**
     * Mirrors the stored preference and is refreshed only by checkFirstSetOnClickAddNew.
     */
    private var isFirstAdd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodoListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        todoList = ArrayList()
        initRecyclerView()

        checkFirstSetOnClickAddNew()

        binding.fabAddNewTodo.setOnClickListener {
            val intent = Intent(this, TodoDetailActivity::class.java)
            intent.putExtra("isUpdate", 0)
            startActivity(intent)
            // On the first tap, the preference is written false and then read back, so the hint
            // hides right away.
            if (isFirstAdd) {
                MyPreferences(this).putPrefFirstAddNewTodo(this, false)
                checkFirstSetOnClickAddNew()
            }
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Registered after the binding and adapter exist, because the event handler uses both; it
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun checkFirstSetOnClickAddNew() {
        isFirstAdd = MyPreferences(this).getPrefFirstAddNewTodo(this)
        if (isFirstAdd) {
            binding.tvInstructionFirstAdd.visibility = View.VISIBLE
        } else {
            binding.tvInstructionFirstAdd.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        disposable.dispose()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdate(event: String) {
        // Empty strings are ignored, and only the exact update-event string reloads the list.
        if (TextUtils.isEmpty(event)) {
            return
        } else {
            if (event.equals("EVENT_BUS_UPDATE_TODO")) {
                Log.e("OK", "Done")
                displayTodoList()
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvTodoList.layoutManager = LinearLayoutManager(this)
        // The three callbacks send a tapped item to editing, to done toggling and to the delete
        // dialog, in that order.
        rvTodoAdapter = TodoAdapter(
            this,
            { todoItem -> updateTodoItem(todoItem) },
            { todoItem -> run { setDoneTodoItem(todoItem) } },
            { todoItem -> run { showDialog(todoItem) } }
        )
        binding.rvTodoList.adapter = rvTodoAdapter
        displayTodoList()
    }


    private fun deleteTodoItem(todoItem: TodoItem) {
        val todoItemDao = TodoItemDatabase.getInstance(this).todoItemDao()

        // The delete runs off the main thread, and then the reload and alarm cancellation run on
        // Main. The alarm is keyed by the item id, which is also the request code used when it is
        // rescheduled.
        lifecycleScope.launch(Dispatchers.IO) {
            todoItemDao.deleteTodoItem(todoItem)
            lifecycleScope.launch(Dispatchers.Main) {
                LoadListTask()
                AlarmUtils.cancelAlarm(this@TodoListActivity, todoItem.id);
            }
        }
    }

    private fun showDialog(todoItem: TodoItem) {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.delete_item_dialog, null)
        val mBuilder = AlertDialog.Builder(this).setView(mDialogView)

        val mAlertDialog = mBuilder.create()
        val btDelete = mDialogView.findViewById<TextView>(R.id.btnDelete)
        val btCancel = mDialogView.findViewById<TextView>(R.id.btnCancel)

        btDelete.setOnClickListener {
            deleteTodoItem(todoItem)
            mAlertDialog.dismiss()
        }
        btCancel.setOnClickListener {
            mAlertDialog.dismiss()
        }
        // A transparent window background lets the inflated dialog layout show its own background.
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.show()
    }

    private fun setDoneTodoItem(todoItem: TodoItem) {
        // isDone 0 means open. Toggling it to 1 cancels the alarm, and toggling it back to 0
        // reschedules a broadcast for the stored timeAlarm.
        if (todoItem.isDone == 0) {
            todoItem.isDone = 1
            AlarmUtils.cancelAlarm(this, todoItem.id);
        } else {
            todoItem.isDone = 0

            val intent = Intent(this, MyAlarmReceiver::class.java)
            intent.putExtra("todo", todoItem.id)
            // The notification text is the item text followed by the hour and minute of timeAlarm,
            // built by getDate and getHourFormat.
            intent.putExtra("todoItem", todoItem.toDo + "\nhết hạn vào lúc ${getHourFormat(getDate(todoItem.timeAlarm))}")
            intent.putExtra("mili", todoItem.timeAlarm)
            intent.putExtra("isRepeat", todoItem.repeat)
            val pendingIntent = PendingIntent.getBroadcast(this, todoItem.id, intent, AlarmUtils.getFlags())
            AlarmUtils.setAlarmManger(this, todoItem.timeAlarm, pendingIntent)
        }
        // The item was changed in place above, so this writes the new isDone and then reloads the
        // list.
        val todoItemDao = TodoItemDatabase.getInstance(this).todoItemDao()
        lifecycleScope.launch(Dispatchers.IO) {
            todoItemDao.updateTodoItem(todoItem)
            lifecycleScope.launch(Dispatchers.Main) {
                LoadListTask()
            }
        }
    }

    private fun getDate(milliSeconds: Long): String {
        // In this pattern, characters 0–9 hold the date, " | " sits at 10–12, the hour at 13–14
        // and the minutes at 16–17, and getHourFormat depends on those offsets.
        val formatter = SimpleDateFormat("dd/MM/yyyy | HH:mm:ss", Locale.getDefault())

        Log.e("aferFormat", formatter.format(milliSeconds))
        return formatter.format(milliSeconds)

    }

    private fun getHourFormat(strDay: String): String {
        // Hour "09" with minutes "07" becomes "9:07", while "14" and "30" stay "14:30".
        val hour = strDay.substring(13, 15)
        // drop the leading zero of the hour
        val hourFormat = if (hour.startsWith("0")) {
            hour[1].toString()
        } else {
            hour
        }
        // Skips the colon at index 15.
        val minutes = strDay.substring(16, 18)
        Log.e("hour", hour)
        Log.e("minutes", minutes)

        return "$hourFormat:$minutes"
    }

    private fun updateTodoItem(todoItem: TodoItem) {
        val intent = Intent(this, TodoDetailActivity::class.java)
        intent.putExtra("isUpdate", 1)
        intent.putExtra("todo", todoItem)
        startActivity(intent)
    }

    private fun displayTodoList() {
        LoadListTask()
    }

    /**
     * Reads every item on the IO scheduler and updates the list on the main thread. Each call
     * disposes the previous load and replaces `disposable`, so only the latest result is shown,
     * and the subscriber disposes its own subscription once the single result arrives.
     */
    fun LoadListTask() {
        // Uses the application context, so the database lookup does not depend on this activity
        // instance.
        val todoItemDao = TodoItemDatabase.getInstance(application).todoItemDao()
        if (::disposable.isInitialized) disposable.dispose()
        disposable = Observable.fromCallable { todoItemDao.getAllTodoItemList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { todoItems ->
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }

                // A non-empty result shows the RecyclerView and hides the empty-state image and
                // texts, and an empty result does the reverse.
                if (todoItems.isNotEmpty()) {
                    binding.rvTodoList.visibility = View.VISIBLE
                    binding.imgNoTodo.visibility = View.GONE
                    binding.tvNoTodo1.visibility = View.GONE
                    binding.tvNoTodo2.visibility = View.GONE
                } else {
                    binding.rvTodoList.visibility = View.GONE
                    binding.imgNoTodo.visibility = View.VISIBLE
                    binding.tvNoTodo1.visibility = View.VISIBLE
                    binding.tvNoTodo2.visibility = View.VISIBLE
                }
                // The adapter gets the whole list each time, and notifyDataSetChanged redraws
                // every row.
                rvTodoAdapter.setTodoList(todoItems)
                rvTodoAdapter.notifyDataSetChanged()
            }
    }

    override fun onResume() {
        super.onResume()
        Log.e("added", "Ok")
        displayTodoList()
    }
}
