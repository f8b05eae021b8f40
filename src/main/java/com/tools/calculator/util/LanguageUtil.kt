package com.tools.calculator.util

import android.app.Activity
import android.content.res.Configuration
import com.tools.calculator.sharepreference.MyPreferences
import java.util.Locale

object LanguageUtil {
    /**
     * Applies the language saved in MyPreferences to the activity's resources; with nothing saved
     * the system language stays. Call before inflating views.
     */
    @JvmStatic
    fun setLanguage(activity: Activity) {
        val language = MyPreferences(activity).getPrefLanguage(activity) ?: return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }
}
