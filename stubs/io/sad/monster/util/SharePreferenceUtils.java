// Stand-in for the ad layer's SharePreferenceUtils (io.sad.monster, whose source is not in this
// repo): keeps the app's install time in its own SharedPreferences file.
package io.sad.monster.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static final String PREFS_NAME = "io.sad.monster.prefs";
    private static final String KEY_INSTALL_TIME = "install_time";

    private SharePreferenceUtils() {
    }

    /** The stored install time in epoch milliseconds, or 0 when none was stored yet. */
    public static long getInstallTime(Context context) {
        return prefs(context).getLong(KEY_INSTALL_TIME, 0L);
    }

    /** Stores the current time as the install time. */
    public static void setInstallTime(Context context) {
        prefs(context).edit().putLong(KEY_INSTALL_TIME, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
