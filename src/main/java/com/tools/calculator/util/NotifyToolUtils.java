/*
 * Posts an ongoing notification with a custom layout whose four buttons each open
 * SplashScreenActivity with a distinct action and the EXTRA_NOTIFY flag, and cancels that
 * notification by the same fixed id. customNotification creates the channel on Android O and
 * later, then builds the RemoteViews and the builder, while retrieveActivityAction makes the
 * PendingIntent for each button. Posting again under KEY_NOTIFY_TOOL replaces the earlier
 * notification rather than adding a second one.
 */
package com.tools.calculator.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.calculator.R;
import com.tools.calculator.ui.activity.SplashScreenActivity;

public class NotifyToolUtils {

    /**
     * notify and cancel both use this id, which is how closeNotifyTool removes what
     * customNotification posted.
     */
    public static final int KEY_NOTIFY_TOOL = 9922;
    /**
     * Used as the notification channel id.
     */
    public static final String idNotify = "compass";
    /**
     * A boolean extra set to true on every button intent, so the opened activity can tell it was
     * launched from this notification.
     */
    public static final String EXTRA_NOTIFY = "EXTRA_NOTIFY";

    public static final String ACTION_CALCULATOR = "ACTION_CALCULATOR";
    public static final String ACTION_TODO_LIST = "ACTION_TODO_LIST";
    public static final String ACTION_MONEY = "ACTION_MONEY";
    public static final String ACTION_WATER = "ACTION_WATER";

    public static void closeNotifyTool(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(KEY_NOTIFY_TOOL);
    }

    public static void customNotification(Context context) {
        try {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String id = idNotify;
            CharSequence name = context.getString(R.string.app_name);
            // Channels exist only from Android O; on older versions the builder's channel id is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel =
                        new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            RemoteViews contentView = new RemoteViews(context.getPackageName(),
                    R.layout.layout_custom_notify);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id)
                    .setSmallIcon(R.drawable.ic_calculator);

            // Each button is wired to its own action string, and the splash screen receives that
            // action on launch.
            contentView.setOnClickPendingIntent(R.id.btn_calculator,
                    retrieveActivityAction(context, SplashScreenActivity.class, ACTION_CALCULATOR));
            contentView.setOnClickPendingIntent(R.id.btn_water,
                    retrieveActivityAction(context, SplashScreenActivity.class, ACTION_WATER));
            contentView.setOnClickPendingIntent(R.id.btn_todo_list,
                    retrieveActivityAction(context, SplashScreenActivity.class, ACTION_TODO_LIST));
            contentView.setOnClickPendingIntent(R.id.btn_money,
                    retrieveActivityAction(context, SplashScreenActivity.class, ACTION_MONEY));

            mBuilder.setTicker(context.getString(R.string.app_name));
            mBuilder.setAutoCancel(true);
            // With only-alert-once set, reposting under the same id updates the content without
            // alerting again.
            mBuilder.setOnlyAlertOnce(true);
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder.setOngoing(true);
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mBuilder.setCustomContentView(contentView);
            mNotificationManager.notify(KEY_NOTIFY_TOOL, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static PendingIntent retrieveActivityAction(Context context, Class<?> clazz, String action) {
        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        intent.putExtra(EXTRA_NOTIFY, true);
        int flags;
        // Below Android S both branches pick FLAG_UPDATE_CURRENT; from S on a mutability flag is
        // required, so FLAG_IMMUTABLE is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        // All buttons share request code 1000, but their actions differ, so the intents are not
        // equal under Intent.filterEquals and each button keeps its own PendingIntent.
        return PendingIntent.getActivity(context, 1000, intent, flags);
    }
}
