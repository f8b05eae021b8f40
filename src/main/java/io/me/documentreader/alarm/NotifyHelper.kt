/*
 * Posts the alarm notification that opens the splash screen, and removes it again by id.
 * customNotify first drops WEEKEND-typed calls on Sundays. It then builds the tap intent, makes
 * sure the channel exists, posts the notification under idNotify and finally posts an EventBus
 * string event. The channel ID is held in a mutable field, so setIdNotifyChannel must run before
 * customNotify for a new ID to take effect.
 */
package io.me.documentreader.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tools.calculator.R
import com.tools.calculator.ui.activity.SplashScreenActivity
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

object NotifyHelper {
    /**
     * This ID is used both to create the channel and to build each notification, so the two match
     * within one call.
     */
    private var idNotifyChannel = "ID_CHANNEL"
    fun getIdNotifyChannel(): String {
        return idNotifyChannel
    }

    fun setIdNotifyChannel(idNotifyChannel: String) {
        NotifyHelper.idNotifyChannel = idNotifyChannel
    }

    fun customNotify(context: Context, typeDay: Int, content: String?, idNotify: Int) {
        // Only WEEKEND-typed calls are filtered, and only Sunday is skipped; Saturday and every
        // other typeDay, such as DEFAULT, post normally.
        if (typeDay == WEEKEND) {
            val c = Calendar.getInstance()
            c.timeInMillis = System.currentTimeMillis()
            val day = c[Calendar.DAY_OF_WEEK]
            if (day == Calendar.SUNDAY) {
                return
            }
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            action = "ACTION_ALARM"
            putExtra("EXTRA_NOTIFY", true)
        }
        // Request code 0 is shared by every notification, so FLAG_UPDATE_CURRENT keeps the one
        // PendingIntent alive and older notifications still tap through to the splash screen.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The two flags are separate bits, so adding them gives the same value as
                // combining them with or.
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                idNotifyChannel,
                "Notification Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose ID already exists leaves its user-changed settings, such as
            // importance, in place, so this runs on every call.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        //Sử dụng compat cho tương thích phiên bản android thấp
        val notification: Notification =
            NotificationCompat.Builder(context, idNotifyChannel).apply {
                setSmallIcon(R.drawable.ic_calculator_for_notification)
            }
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle("Calculator")
                .setContentText("$content")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
        // Posting again with the same idNotify replaces the earlier notification instead of adding
        // a second one.
        notificationManager.notify(idNotify, notification)
        // Subscribers receive the plain String as the event, and only after the notification has
        // been posted.
        EventBus.getDefault().post("EVENT_BUS_UPDATE_TODO")

    }

    fun closeNotification(context: Context, idNotify: Int) {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Takes the id that was given to customNotify; an id with no posted notification does
        // nothing.
        manager.cancel(idNotify)
    }

    /**
     * Only WEEKEND is compared in this file; any other value, DEFAULT included, gets no day
     * filter.
     */
    const val DEFAULT = 113
    const val WEEKEND = 112
}
