/*
 * Loads and shows a single rewarded ad, cached in a static field that all callers share.
 * loadRewardAd is the entry point: it stops early for a null activity or a purchased app, shows
 * the cached ad if one is held, and otherwise starts a load whose success shows the ad at once. An
 * AtomicBoolean turns away overlapping loads. While an ad is on screen the app-open resume ad is
 * turned off, and the full-screen callbacks turn it back on. Each outcome reaches the caller
 * through the optional RewardCallback.
 */
package io.sad.monster.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.sad.monster.R;
import io.sad.monster.ads.AppOpenManager;
import io.sad.monster.callback.RewardCallback;
import io.sad.monster.dialog.AppPurchase;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardUtil {
    /**
     * Null means no ad is ready. It is set on load success and cleared on load failure, show
     * failure, dismissal and destroy().
     */
    private static RewardedAd mRewardedAd;
    /**
     * True from just before RewardedAd.load until either load callback runs.
     */
    private static final AtomicBoolean isLoading = new AtomicBoolean(false);


    /**
     * A purchased app reports onRewardedAdFailedToShow rather than a load failure, so the caller
     * sees the same result as an ad that could not show.
     */
    public static void loadRewardAd(Activity activity, @Nullable RewardCallback callback) {
        if (activity == null || AppPurchase.getInstance(activity).isPurchased(activity)) {
            if (callback != null) {
                callback.onRewardedAdFailedToShow();
            }
            return;
        }
        if (mRewardedAd == null) {
            load(activity, callback);
        } else {
            showRewardAd(activity, callback);
        }
    }

    /**
     * Drops only the cached ad and leaves isLoading alone, so a load already in flight still
     * stores its ad when it arrives.
     */
    public static void destroy() {
        if (mRewardedAd != null) {
            mRewardedAd = null;
        }
    }

    private static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    private static void load(Activity activity, @Nullable RewardCallback callback) {
        // Skip if a load request is already in flight; this caller is told that no ad loaded
        if (isLoading.get()) {
            if (callback != null) {
                callback.onAdFailedToLoad();
            }
            return;
        }
        isLoading.set(true);
        RewardedAd.load(activity, getKeyReward(activity), createAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                mRewardedAd = rewardedAd;
                isLoading.set(false);
                if (callback != null) {
                    callback.onAdLoaded();
                }
                // On success the caller gets onAdLoaded first and then the result of the show
                // attempt, all from this one call.
                showRewardAd(activity, callback);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mRewardedAd = null;
                isLoading.set(false);
                if (callback != null) {
                    callback.onAdFailedToLoad();
                }
            }
        });
    }

    private static void showRewardAd(Activity activity, @Nullable RewardCallback callback) {
        // The ad is shown only while the whole process is at least RESUMED. Otherwise the caller
        // gets onRewardedAdFailedToShow and any cached ad stays for the next call.
        if (mRewardedAd != null && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (AppOpenManager.getInstance().isInitialized()) {
                // Suppresses the app-open ad on return from this full-screen ad; it is re-enabled
                // on dismissal and when the ad fails to show.
                AppOpenManager.getInstance().disableAppResume();
            }
            // Registered before show so that dismissal or a show error clears the cache and
            // restores app-open resume.
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mRewardedAd = null;
                    if (callback != null) {
                        callback.onRewardedAdFailedToShow();
                    }
                    if (AppOpenManager.getInstance().isInitialized()) {
                        AppOpenManager.getInstance().enableAppResume();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mRewardedAd = null;
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                    if (AppOpenManager.getInstance().isInitialized()) {
                        AppOpenManager.getInstance().enableAppResume();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
            // When the activity is already destroyed, the ad is kept for a later call. App resume
            // is re-enabled because it was disabled above without any ad being shown.
            if (!activity.isDestroyed()) {
                // The reward arrives through this listener as onUserEarnedReward, apart from
                // onAdClosed, so a user who closes the ad without earning gets only onAdClosed.
                mRewardedAd.show(activity, rewardItem -> {
                    if (callback != null) {
                        callback.onUserEarnedReward();
                    }
                });
            }else {
                if (callback != null) {
                    callback.onRewardedAdFailedToShow();
                }
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().enableAppResume();
                }
            }

        } else {
            if (callback != null) {
                callback.onRewardedAdFailedToShow();
            }
        }
    }

    /**
     * Reads the unit id from a string resource when a context is given, else falls back to a fixed
     * literal.
     */
    private static String getKeyReward(Context context) {
        if (context != null) {
            return context.getString(R.string.admob_rewarded_id_test);
        } else {
            return "ca-app-pub-3940256099942544/5224354917";
        }
    }
}
