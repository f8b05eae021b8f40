/*
 * Binds one to-do row: the task text, a deadline string built from the alarm time, a checkbox and
 * strike-through that follow the done flag, a red or blue text colour, and three click listeners
 * that pass the item back to callbacks from the caller. The alarm millis are first formatted by
 * getDate into a fixed pattern. getDayFormat and getHourFormat then cut fixed character ranges out
 * of that string, so both depend on its exact layout.
 */
package com.tools.calculator.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.tools.calculator.databinding.TodoItemAdsBinding
import com.tools.calculator.model.TodoItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class TodoViewHolder(private val binding: TodoItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        todoItem: TodoItem,
        onClickContent: ((TodoItem) -> Unit),
        onClickDone: ((TodoItem) -> Unit),
        onClickDelete: ((TodoItem) -> Unit)
    ) {
        binding.tvToDo.text = todoItem.toDo
        // getDate yields the pattern dd/MM/yyyy | HH:mm:ss. Day, month and year sit at characters
        // 0 to 9, hour at 13 to 14 and minute at 16 to 17, which is where the two format helpers
        // cut.
        val date = getDate(todoItem.timeAlarm)
        val myCalendar = Calendar.getInstance()
        myCalendar.timeInMillis = System.currentTimeMillis()
        // Date and time are joined with two spaces, so the deadline reads day/month/year followed
        // by a time such as 9:07.
        binding.tvDeadline.text = getDayFormat(date).plus("  ").plus(getHourFormat(date))

        // The strike-through is set or cleared in both branches because recycled holders keep it
        // from a previous item.
        if (todoItem.isDone == 1) {
            binding.checkBox.isChecked = true
            binding.tvToDo.paintFlags = binding.tvToDo.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.checkBox.isChecked = false
            binding.tvToDo.paintFlags = binding.tvToDo.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // Overdue, non-repeating and unfinished items are shown in red
        if (todoItem.timeAlarm < myCalendar.timeInMillis && todoItem.repeat == 0 && todoItem.isDone == 0) {
            binding.tvToDo.setTextColor(Color.parseColor("#FF3B3B"))
        } else {
            binding.tvToDo.setTextColor(Color.parseColor("#2E91F6"))
        }

        // Listeners are reassigned on every bind, so a recycled holder reports the item it now
        // shows and not an earlier one.
        binding.vContent.setOnClickListener {
            onClickContent(todoItem)
        }
        binding.checkBox.setOnClickListener {
            onClickDone(todoItem)
        }
        binding.btnDelete.setOnClickListener {
            onClickDelete(todoItem)
        }
    }

    private fun getDayFormat(strDay: String?): String {
        val dateDay = strDay!!.substring(0, 2)
        val dateMonth = strDay.substring(3, 5)
        val dateYear = strDay.substring(6, 10)
        return "$dateDay/$dateMonth/$dateYear"
    }

    private fun getHourFormat(strDay: String?): String {
        val dateHour = strDay?.substring(13, 15)
        // Drop the leading zero of the hour
        val hour = if (dateHour!!.startsWith("0")) dateHour[1].toString() else dateHour
        val dateMinute = strDay?.substring(16, 18)
        Log.e("hour",dateHour)
        Log.e("minutes",dateMinute!!)
        return "$hour:$dateMinute"
    }
    private fun getDate(milliSeconds: Long): String? {
        val formatter = SimpleDateFormat("dd/MM/yyyy | HH:mm:ss", Locale.getDefault())
        Log.e("aferFormat", formatter.format(milliSeconds))
        return formatter.format(milliSeconds)
    }
}
