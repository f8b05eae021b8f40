/*
 * Sets up Firebase Remote Config and reads feature switches from it: whether the splash screen
 * shows when the app is opened from the notification, and whether each tool screen shows a banner.
 * init installs the defaults from R.xml.remote_config_defaults and starts an asynchronous fetch.
 * Each getter reads the value active at call time, so calls made before the fetch completes see
 * the defaults and later calls see fetched values.
 */
package com.tools.calculator.util;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tools.calculator.R;

import java.util.Random;

public class RemoteConfigUtil {

    private static final String TAG = "RemoteConfig";
    private static final String IS_SHOW_OPEN_SPLASH_OPEN_WITH_NOTIFY = "is_show_open_splash_open_with_notify";
    private static final String IS_USE_BANNER_CALCULATOR = "is_use_banner_calculator";
    private static final String IS_USE_BANNER_UNIT_CONVERT = "is_use_banner_unit_convert";
    private static final String IS_USE_BANNER_WATER = "is_use_banner_water";
    private static final String IS_USE_BANNER_TODO_LIST = "is_use_banner_todo_list";
    private static final String IS_USE_BANNER_MONEY = "is_use_banner_money";

    private static final Random random = new Random();

    public static void init(Activity activity) {
        FirebaseApp.initializeApp(activity);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // fetchAndActivate fetches and makes the values active in one step; the new values only
        // affect getters called afterward.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "Fetch and activate succeeded");
                    } else {
                        Log.e(TAG, "Fetch failed");
                    }
                });
    }

    public static boolean isShowOpenSplashOpenWithNotify() {
        // The local false is used only if reading throws; a key missing from both fetched and
        // default values yields Remote Config's own boolean default, which is also false.
        boolean value = false;
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(IS_SHOW_OPEN_SPLASH_OPEN_WITH_NOTIFY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isUseBannerCalculator() {
        // The banner getters fall back to true when reading throws, so banners stay on if the
        // config cannot be read.
        boolean value = true;
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(IS_USE_BANNER_CALCULATOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isUseBannerUnitConvert() {
        boolean value = true;
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(IS_USE_BANNER_UNIT_CONVERT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isUseBannerWater() {
        boolean value = true;
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(IS_USE_BANNER_WATER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isUseBannerTodoList() {
        boolean value = true;
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(IS_USE_BANNER_TODO_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isUseBannerMoney() {
        boolean value = true;
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(IS_USE_BANNER_MONEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
