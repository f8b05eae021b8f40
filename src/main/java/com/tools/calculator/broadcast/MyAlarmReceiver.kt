package com.tools.calculator.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import io.me.documentreader.alarm.AlarmUtils
import io.me.documentreader.alarm.NotifyHelper

class MyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val todo = intent.getIntExtra("todo", 0)
            val todoItem = intent.getStringExtra("todoItem")
            val timeInMili = intent.getLongExtra("mili", -1)
            val repeat = intent.getIntExtra("isRepeat", 0)
            NotifyHelper.customNotify(context!!, NotifyHelper.WEEKEND, todoItem!!, todo)
            AlarmUtils.cancelAlarm(context, todo)
            // Any other value, including the default 0 when the extra is absent, leaves the alarm
            // cancelled after this firing.
            if (repeat == 1) {
                AlarmUtils.createAlarmDayByDay(
                    context,
                    todo,
                    timeInMili,
                    todoItem,
                    repeat
                )
                Log.e("Repeat111", "Ok")

            }
        }
    }
}
