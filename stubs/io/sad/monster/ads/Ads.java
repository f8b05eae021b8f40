// Stand-in for the ad layer's Ads (io.sad.monster, whose source is not in this repo): no
// interstitial is ever loaded, so every show call reports the ad as failed to show and then as
// closed, in that order, and the caller goes on from either callback.
package io.sad.monster.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.sad.monster.callback.AdCallback;

public class Ads {
    private static final Ads INSTANCE = new Ads();

    private Ads() {
    }

    public static Ads getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // No ad SDK to start.
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        // Nothing is ever shown, so callers always go on from the callbacks.
    }

    public void setNumToShowAds(int numToShowAds) {
        // Nothing is ever shown, so there is no count to keep.
    }

    public void forceShowInterstitial(Context context, InterstitialAd interstitialAd, AdCallback callback) {
        reportNotShown(callback);
    }

    public void showInterstitialFunction(Context context, String placement, AdCallback callback) {
        reportNotShown(callback);
    }

    private static void reportNotShown(AdCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdFailedToShow(new AdError(0, "No interstitial: ads are stood in for and never load",
                "io.sad.monster"));
        callback.onAdClosed();
    }
}
