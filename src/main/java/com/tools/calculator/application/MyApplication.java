/*
 * Runs once when the process starts, before any activity. It initializes Firebase and the ad
 * library, and hands the app-open manager the ad keys looked up under OPEN_RESUME and OPEN_SPLASH.
 * It also stores an install time on the first run and passes the splash, welcome and language
 * activity classes to disableAppResumeWithActivity.
 */
package com.tools.calculator.application;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.tools.calculator.ui.activity.LanguageActivity;
import com.tools.calculator.ui.activity.SplashScreenActivity;
import com.tools.calculator.ui.activity.WelcomeActivity;

import io.sad.monster.ads.Ads;
import io.sad.monster.ads.AppOpenManager;
import io.sad.monster.util.AdsUtil;
import io.sad.monster.util.SharePreferenceUtils;

public class MyApplication extends Application {

    /**
     * Process-wide flag that starts false; nothing in this class writes it.
     */
    public static boolean isMainRunning = false;
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(getApplicationContext());
        Ads.getInstance().init(this);

        AppOpenManager.getInstance().init(this, AdsUtil.getKeyOpenAd(this, "OPEN_RESUME"));

        // A stored 0 is read as no install time yet, so only the first launch records one and
        // later launches keep that value.
        if(SharePreferenceUtils.getInstallTime(this) == 0L) {
            SharePreferenceUtils.setInstallTime(this);
        }

        AppOpenManager.getInstance().setSplashActivity(SplashScreenActivity.class, AdsUtil.getKeyOpenAd(this, "OPEN_SPLASH"));
        AppOpenManager.getInstance().disableAppResume();
        Ads.getInstance().setOpenActivityAfterShowInterAds(true);
        Ads.getInstance().setNumToShowAds(0);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreenActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(WelcomeActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivity.class);
    }
}
