// Stand-in for the ad layer's AppOpenManager (io.sad.monster, whose source is not in this repo):
// no app-open ad ever loads, so a splash fetch reports failure and resume ads never show.
package io.sad.monster.ads;

import android.app.Application;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private boolean initialized;

    private AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appOpenAdId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setSplashActivity(Class<?> splashActivityClass, String splashAdId) {
        // There is no resume ad to keep off the splash screen.
    }

    public void enableAppResume() {
        // There is no resume ad to turn on.
    }

    public void disableAppResume() {
        // There is no resume ad to turn off.
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        // There is no resume ad to turn off.
    }

    /** Reports the load as failed: no ad network is reachable. */
    public void fetchSplashAds(String splashAdId, SplashAdsLoadCallback callback) {
        if (callback != null) {
            callback.onLoadAdsFail();
        }
    }

    /** There is never a loaded splash ad, so the caller goes straight on. */
    public void showSplashAds(Runnable onDone) {
        if (onDone != null) {
            onDone.run();
        }
    }

    public interface SplashAdsLoadCallback {
        void onLoadAdsSuccess();

        void onLoadAdsFail();
    }
}
