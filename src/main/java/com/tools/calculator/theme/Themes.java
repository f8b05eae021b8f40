package com.tools.calculator.theme;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.tools.calculator.R;
import com.tools.calculator.sharepreference.MyPreferences;

/**
 * The app's theme choice, read from MyPreferences: {@link #getTheme()} gives the style to pass to
 * setTheme before inflating, {@link #applyDayNightOverride()} forces day or night when the user has
 * chosen one. A Java class so that Kotlin callers can use both {@code theme.theme} and
 * {@code theme.getTheme()}.
 */
public class Themes {

    /** Values of MyPreferences.theme: the style each one selects. */
    public static final int DEFAULT_THEME_INDEX = 0;
    public static final int AMOLED_THEME_INDEX = 1;
    public static final int MATERIAL_YOU_THEME_INDEX = 2;

    private final Context context;

    public Themes(Context context) {
        this.context = context;
    }

    /**
     * Sets AppCompat's default night mode from MyPreferences.forceDayNight. Nothing saved
     * (MODE_NIGHT_UNSPECIFIED, the preference's default) leaves the current mode alone.
     */
    public void applyDayNightOverride() {
        int forceDayNight = new MyPreferences(context).getForceDayNight();
        if (forceDayNight != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            AppCompatDelegate.setDefaultNightMode(forceDayNight);
        }
    }

    /**
     * The style for the saved theme choice; AppTheme when nothing (or an unknown value) is saved.
     */
    public int getTheme() {
        switch (new MyPreferences(context).getTheme()) {
            case AMOLED_THEME_INDEX:
                return R.style.AmoledTheme;
            case MATERIAL_YOU_THEME_INDEX:
                return R.style.MaterialYouTheme;
            default:
                return R.style.AppTheme;
        }
    }

    /**
     * Saves one of the theme_* choices (theme_system, theme_light, theme_dark, theme_amoled,
     * theme_material_you) as a theme and a day/night mode; the caller recreates its activity.
     */
    public static void saveChoice(Context context, int choiceString) {
        MyPreferences preferences = new MyPreferences(context);
        int theme = DEFAULT_THEME_INDEX;
        int dayNight = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        if (choiceString == R.string.theme_light) {
            dayNight = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (choiceString == R.string.theme_dark) {
            dayNight = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (choiceString == R.string.theme_amoled) {
            theme = AMOLED_THEME_INDEX;
            dayNight = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (choiceString == R.string.theme_material_you) {
            theme = MATERIAL_YOU_THEME_INDEX;
        }
        preferences.setTheme(theme);
        preferences.setForceDayNight(dayNight);
    }
}
