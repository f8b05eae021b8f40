/*
 * Schedules exact wake-up alarms that broadcast to MyAlarmReceiver, and cancels them again.
 * createAlarmDayByDay is the entry path. It packs the request code, time, message and repeat value
 * into an intent and wraps that intent in a broadcast PendingIntent keyed by the request code.
 * setAlarmManger then moves a time already passed to the next day, and setAlarmManagerIntent hands
 * the result to AlarmManager. Cancelling rebuilds a matching PendingIntent from the same request
 * code and getFlags.
 */
package io.me.documentreader.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.tools.calculator.broadcast.MyAlarmReceiver
import java.util.Calendar

object AlarmUtils {
    const val requestCodeAlarm_8 = 12390
    const val requestCodeAlarm_10 = 12360
    const val hour_8 = 8
    const val hour_10 = 10
    const val minute_30 = 30
    const val minute = 0
    /**
     * Interval lengths in milliseconds: 1000*60*60*24 gives 86,400,000 for a day, and seven times
     * that gives 604,800,000 for a week; the L suffix makes both Long.
     */
    const val re24h = 1000 * 60 * 60 * 24L
    const val re7d = 1000 * 60 * 60 * 24 * 7L
    const val KEY_ALARM_HOUR = "com.pdf.KEY_ALARM_HOUR"
    const val KEY_ALARM_MINUTE = "com.pdf.KEY_ALARM_MINUTE"
    const val KEY_ALARM_REQUEST_CODE = "com.pdf.KEY_ALARM_REQUEST_CODE"

    /**
     * The request code is what tells alarms apart: two calls with the same code and receiver share
     * one PendingIntent, and FLAG_UPDATE_CURRENT from getFlags swaps in the newer intent's extras.
     */
    private fun createAlarmPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        return PendingIntent.getBroadcast(context, requestCode, intent, getFlags())
    }

    fun createAlarmDayByDay(
        context: Context,
        requestCode: Int,
        millis: Long,
        content: String,
        repeat: Int
    ) {
        val intent = createAlarmIntent(context, requestCode, millis, content, repeat)
        val pendingIntent = createAlarmPendingIntent(context, requestCode, intent)
        setAlarmManger(context, millis, pendingIntent)
    }

    fun setAlarmManagerIntent(context: Context, millis: Long, pendingIntent: PendingIntent?) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads millis as wall-clock epoch time and wakes the device; setExact fires
        // once, so any repeat has to be scheduled again by another call.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            millis,
            pendingIntent
        )
        Log.e("rekoj", "Alarm OK")
    }

    private fun createAlarmIntent(
        context: Context,
        requestCode: Int,
        timeInMili: Long,
        message: String,
        isRepeat: Int
    ): Intent {
        return Intent(context, MyAlarmReceiver::class.java).apply {
            putExtra("todo", requestCode)
            putExtra("todoItem", message)
            putExtra("mili", timeInMili)
            putExtra("isRepeat", isRepeat)

        }
    }

    fun setAlarmManger(context: Context, millis: Long, pendingIntent: PendingIntent?) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        Log.e("Calendar111", "${calendar.timeInMillis}")
        Log.e("Calendar111", "$millis")
        //nếu lịch hôm nay quá rồi
        val ms = if (calendar.timeInMillis >= millis) {
            // the requested time of day, tomorrow
            val today = calendar.clone() as Calendar
            // Example: now is 5 June 09:00 and millis is 3 June 08:00; taking millis and then
            // copying today's date gives 5 June 08:00, and adding a day gives 6 June 08:00. The
            // time of day comes from millis and the date comes from now.
            calendar.timeInMillis = millis
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.timeInMillis
        } else {
            millis
        }
        Log.e("Calendar111", "${calendar.timeInMillis}")
        Log.e("Calendar111", "$millis")
        Log.e("rekoj", "Set OK")
        // ms is the adjusted time that gets scheduled; millis itself is only logged here.
        setAlarmManagerIntent(context, ms, pendingIntent)
    }

    fun getCurrentHour(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getCurrentMinute(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return calendar.get(Calendar.MINUTE)
    }

    /**
     * Cancels the alarm made with this request code, if one exists, by rebuilding an equal
     * PendingIntent from the code and the receiver class.
     */
    fun cancelAlarm(context: Context, keyRqCode: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(
            context, keyRqCode, Intent(context, MyAlarmReceiver::class.java), getFlags()
        )
        alarmManager.cancel(pendingIntent)
    }

    fun cancelAlarm(context: Context, vararg keys: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // One intent is built and reused for every code; an empty keys list cancels nothing.
        val intent = Intent(context, MyAlarmReceiver::class.java)
        for (it in keys) {
            val pendingIntent = createAlarmPendingIntent(context, it, intent)
            alarmManager.cancel(pendingIntent)
        }
    }

    fun getFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later the intent must be immutable; FLAG_UPDATE_CURRENT still replaces the
            // extras of a PendingIntent that already exists for the code, as below S.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
