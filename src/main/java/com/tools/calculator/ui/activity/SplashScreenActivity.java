/*
 * Runs the launch sequence: it waits for an app-open ad or a timeout, then routes to the language
 * screen on first launch or to the welcome screen otherwise. The timeout runnable and the ad load
 * callbacks race each other. The isTimeOut flag lets only the first of them continue, and that one
 * clears the handler. A notification tap while the main screen runs skips all of this.
 */
package com.tools.calculator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.calculator.R;
import com.tools.calculator.application.MyApplication;
import com.tools.calculator.sharepreference.MyPreferences;
import com.tools.calculator.util.LanguageUtil;
import com.tools.calculator.util.RemoteConfigUtil;

import io.sad.monster.ads.AppOpenManager;
import io.sad.monster.util.AdsUtil;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * One-shot guard, set by whichever of timeout, load success or load failure acts first.
     */
    private boolean isTimeOut;
    private boolean isNotify = false;
    private String typeInter = "INTER_WELCOME";
    /**
     * True between onStop and onResume, so a loaded ad is skipped while the app is in the
     * background.
     */
    private boolean isStop = false;
    private String actionNotify = "";
    /**
     * Holds the timeout runnables, so removing its callbacks cancels the pending timeout.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            isNotify = getIntent().getBooleanExtra("EXTRA_NOTIFY", false);
            actionNotify = getIntent().getAction();
            // On a notification tap with the main screen already up, the intent's action goes
            // straight to MainActivity and no ads are loaded.
            if (isNotify && MyApplication.isMainRunning) {
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                if (!TextUtils.isEmpty(actionNotify)) {
                    intent.setAction(actionNotify);
                }
                startActivity(intent);
                finish();
                return;
            }
        }
        AppOpenManager.getInstance().disableAppResume();
        LanguageUtil.setLanguage(this);
        setContentView(R.layout.activity_splash_screen);
        // Remote config is set up before initView, which reads its notify flag.
        RemoteConfigUtil.init(this);
        initView();
    }

    private void initView() {
        String keyOpenAd = AdsUtil.getKeyOpenAd(this, "OPEN_SPLASH");
        typeInter = "INTER_WELCOME";
        if (isNotify) {
            keyOpenAd = AdsUtil.getKeyOpenAd(this, "OPEN_OPEN_WITH_NOTIFY");
            typeInter = "INTER_OPEN_WITH_NOTIFY";
        }
        MyPreferences preferences = new MyPreferences(this);
        // The language screen's native ad is preloaded only on first launch, the only case that
        // opens that screen.
        if (preferences.getPrefIsFirstTimeLaunch(this)) {
            // load for language
            AdsUtil.loadAdNative(this, "NATIVE_LANGUAGE");
        }
        // load for next screen
        AdsUtil.loadAdInterstitial(this, typeInter);
        // For a notification launch with the open ad switched off in remote config, no open ad is
        // fetched and the next screen opens after a fixed 5 s.
        if (isNotify && !RemoteConfigUtil.isShowOpenSplashOpenWithNotify()) {
            handler.postDelayed(() -> {
                isTimeOut = true;
                openWelcome();
            }, 5000L);
        } else {
            loadOpenAd(handler, keyOpenAd);
            // 10s
            handler.postDelayed(() -> {
                // Example: with no load result by 10 s, this opens the next screen, and a load
                // finishing at 12 s then finds the flag set and does nothing.
                if (isTimeOut) return;
                isTimeOut = true;
                openWelcome();
            }, 10000L);
        }
    }

    private void loadOpenAd(Handler handler, String splashAdId) {
        //load splash ads, if success, show ads and see if user close ads, then move to next activity
        AppOpenManager.getInstance().fetchSplashAds(splashAdId, new AppOpenManager.SplashAdsLoadCallback() {
            @Override
            public void onLoadAdsSuccess() {
                if (!isTimeOut) {
                    isTimeOut = true;
                    // Cancels the pending 10 s timeout so it cannot open a second screen.
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    if (!isStop) {
                        // openWelcome is passed as the step to run when the shown ad is done.
                        AppOpenManager.getInstance().showSplashAds(SplashScreenActivity.this::openWelcome);
                    } else {
                        //if user has left the app, open welcome only
                        openWelcome();
                    }
                }
            }

            @Override
            public void onLoadAdsFail() {
                if (!isTimeOut) {
                    isTimeOut = true;
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    openWelcome();
                }
            }
        });
    }

    private void openWelcome() {
        AdsUtil.loadAdNative(this, "NATIVE_LIST_FILE");
        MyPreferences preferences = new MyPreferences(this);
        // On first launch, the splash flag makes the language screen show the interstitial after a
        // pick. Otherwise the welcome screen gets the ad key, plus the action for notification
        // launches.
        if (preferences.getPrefIsFirstTimeLaunch(this)) {
            Intent intent = new Intent(SplashScreenActivity.this, LanguageActivity.class);
            intent.putExtra(LanguageActivity.EXTRA_FROM_SPLASH, true);
            intent.putExtra("EXTRA_TYPE_INTER", typeInter);
            startActivity(intent);
            // Splash finishes in both branches, so it is not left on the back stack.
            finish();
        } else {
            Intent intent = new Intent(SplashScreenActivity.this, WelcomeActivity.class);
            intent.putExtra("EXTRA_TYPE_INTER", typeInter);
            if (isNotify) {
                intent.putExtra("EXTRA_ACTION_NOTIFY", actionNotify);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
    }

    @Override
    protected void onStop() {
        isStop = true;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A splash left before its wait ends opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
