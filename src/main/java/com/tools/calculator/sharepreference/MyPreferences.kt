/*
 * Stores app settings in two SharedPreferences stores. Theme, forced day/night mode, vibration and
 * a calculation history live in the default preferences of the constructor's context. First-use
 * flags, language, a rated-app flag and a category id live in a separate private file named
 * SHARE_PREFERENCES, opened again from the context passed to each call. The properties are cached
 * when the object is built and written through when set. The history is saved as Gson JSON,
 * trimmed on save and parsed again from storage on every read.
 */
package com.tools.calculator.sharepreference

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.tools.calculator.model.History

class MyPreferences(context: Context) {
    /**
     * Backs theme, forceDayNight, vibrationMode and history. The SHARE_PREFERENCES file used
     * further down is a separate store, so a key written in one is not seen through the other.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Values are read once on construction; setters write to the field and the preferences.
    var theme: Int = preferences.getInt(THEME, -1)
        set(themeMode) {
            field = themeMode
            preferences.edit().putInt(THEME, themeMode).apply()
        }

    var forceDayNight: Int = preferences.getInt(FORCE_DAY_NIGHT, -100)
        set(forceDayNight) {
            field = forceDayNight
            preferences.edit().putInt(FORCE_DAY_NIGHT, forceDayNight).apply()
        }

    var vibrationMode: Boolean = preferences.getBoolean(KEY_VIBRATION_STATUS, true)
        set(vibrationMode) {
            field = vibrationMode
            preferences.edit().putBoolean(KEY_VIBRATION_STATUS, vibrationMode).apply()
        }

    /**
     * Holds the Gson JSON of the history list. Its setter only writes to preferences and never
     * updates the field, and saveHistory is the only code here that assigns it.
     */
    private var history: String? = preferences.getString(KEY_HISTORY, null)
        set(history) {
            preferences.edit().putString(KEY_HISTORY, history).apply()
        }

    /**
     * Parses the stored JSON array into a new mutable list, or returns an empty list when nothing
     * has been saved yet. If the stored text is not valid JSON, Gson throws instead of returning.
     */
    fun getHistory(): List<History> {
        val listHistory: MutableList<History>
        val gson = Gson()
        // Checks and parses the stored value rather than the cached field, which was read at
        // construction and does not change when another instance saves.
        if (preferences.getString(KEY_HISTORY, null) != null) {
            val arrayHistory : Array<History> = gson.fromJson(preferences.getString(KEY_HISTORY, null), Array<History>::class.java)
            listHistory = arrayHistory.toMutableList()
        } else {
            listHistory = ArrayList()
        }


        return listHistory
    }

    /**
     * Copies the given list so the caller's list is not changed, trims the copy and stores it as
     * JSON in the default preferences of the context passed in.
     */
    fun saveHistory(context: Context, history: List<History>) {
        val gson = Gson()
        val listHistory: MutableList<History> = history.toMutableList()
        // Drops only the oldest entry, and only once: 51 items are stored as 50, while 53 items
        // are still stored as 52.
        if (listHistory.size > 50) {
            listHistory.removeAt(0)
        }
        val temp = gson.toJson(listHistory)

        // Writes through a fresh instance built from the given context; getHistory reads the
        // stored value, so this object sees it too.
        MyPreferences(context).history = temp
    }

    /**
     * The first four names are keys in the default preferences. SHARE_PREFERENCES is the name of
     * the separate file, and the keys after it are stored in that file.
     */
    companion object {
        private const val THEME = "THEME"
        private const val KEY_VIBRATION_STATUS = "KEY_VIBRATION_STATUS"
        private const val FORCE_DAY_NIGHT = "FORCE_DAY_NIGHT"
         private const val KEY_HISTORY = "HISTORY"


        // value store is first time open app
        private const val SHARE_PREFERENCES = "SHARE_PREFERENCES"
        private const val IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH"
        private const val PREF_LANGUAGE = "PREF_LANGUAGE"
        private const val EXTRA_RATE_APP: String = "EXTRA_RATE_APP"
        private const val PREF_FIRST_ADD_TO_CATE: String = "PREF_FIRST_ADD_TO_CATE"
        private const val PREF_FIRST_ADD_TODO: String = "PREF_FIRST_ADD_TODO"
        private const val PREF_FIRST_ADD_TRANSACTION: String = "PREF_FIRST_ADD_TRANSACTION"
        private const val PREF_FIRST_USE_NUMBER_BOARD: String = "PREF_FIRST_USE_NUMBER_BOARD"
        private const val PREF_NEARLY_ID: String = "PREF_NEARLY_ID"


    }




    /**
     * Every accessor from here on opens the SHARE_PREFERENCES file from the context it is given,
     * not from the constructor's. The same file name always gives the same store within the app,
     * so any app context works. First-use reads return true until a value has been put.
     */
    fun getPrefIsFirstTimeLaunch(context: Context): Boolean {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * made right after this call already sees the new value.
     */
    fun putPrefIsFirstTimeLaunch(context: Context, isFirstTime: Boolean) {
        context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime).apply()
    }

    /**
     * Passing null removes the stored language, so getPrefLanguage returns null again.
     */
    fun putPrefLanguage(context: Context, language: String?) {
        context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.edit()
            ?.putString(PREF_LANGUAGE, language)?.apply()
    }

    fun getPrefLanguage(context: Context): String? {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            ?.getString(PREF_LANGUAGE, null)
    }

    /**
     * A null value writes nothing and leaves the earlier flag, or its default of true, in place.
     * The other nullable put methods below behave the same way.
     */
    fun putPrefFirstAddToCategory(context: Context, value: Boolean?) {
       if(value != null)
           context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.
                edit()?.putBoolean(PREF_FIRST_ADD_TO_CATE, value)?.apply()

    }

    fun getPrefFirstAddToCategory(context: Context): Boolean {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(PREF_FIRST_ADD_TO_CATE, true)
    }

    fun putPrefFirstAddNewTodo(context: Context, value: Boolean?) {
        if(value != null)
            context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.
            edit()?.putBoolean(PREF_FIRST_ADD_TODO, value)?.apply()

    }

    fun getPrefFirstAddNewTodo(context: Context): Boolean {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(PREF_FIRST_ADD_TODO, true)
    }

    fun putPrefFirstAddNewTransaction(context: Context, value: Boolean?) {
        if(value != null)
            context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.
            edit()?.putBoolean(PREF_FIRST_ADD_TRANSACTION, value)?.apply()
    }

    fun getPrefFirstAddNewTransaction(context: Context): Boolean {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(PREF_FIRST_ADD_TRANSACTION, true)
    }

    fun putPrefFirstUseNumberboard(context: Context, value: Boolean?) {
        if(value != null)
            context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.
            edit()?.putBoolean(PREF_FIRST_USE_NUMBER_BOARD, value)?.apply()
    }

    fun getPrefFirstUseNumberboard(context: Context): Boolean {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(PREF_FIRST_USE_NUMBER_BOARD, true)
    }

    /**
     * Unlike the first-use flags, this flag reads false until true has been put.
     */
    fun putPrefRatedApp(context: Context, value: Boolean) {
        context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.
        edit()?.putBoolean(EXTRA_RATE_APP, value)?.apply()
    }

    fun getPrefRatedApp(context: Context): Boolean {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(EXTRA_RATE_APP, false)
    }

    /**
     * A null id is ignored. getPrefNearlyCategory returns -1 until an id has been stored.
     */
    fun putPrefNearlyCategory(context: Context, id: Int?) {
        if(id != null)
            context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)?.
            edit()?.putInt(PREF_NEARLY_ID, id)?.apply()
    }

    fun getPrefNearlyCategory(context: Context): Int {
        return context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
            .getInt(PREF_NEARLY_ID, -1)
    }
}
