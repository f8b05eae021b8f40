// Stand-in for the ad layer's AdsUtil (io.sad.monster, whose source is not in this repo): no ad
// ever loads, so loads do nothing, banner and native slots are hidden and left empty, and no
// native ad is ever handed out.
package io.sad.monster.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdsUtil {
    private AdsUtil() {
    }

    /** The ad unit of an app-open placement: with no ad network, the placement name stands for it. */
    public static String getKeyOpenAd(Context context, String placement) {
        return placement;
    }

    /** The ad unit of a banner placement: with no ad network, the placement name stands for it. */
    public static String getKeyBannerAd(Context context, String placement) {
        return placement;
    }

    public static void loadAdInterstitial(Context context, String placement) {
        // No interstitial ever loads.
    }

    public static void loadAdNative(Context context, String placement) {
        // No native ad ever loads.
    }

    /** The interstitial preloaded for a placement: never one here. */
    public static InterstitialAd getInterstitialAds(String placement) {
        return null;
    }

    public static void setInterstitialAds(String placement, InterstitialAd interstitialAd) {
        // Nothing is cached: no interstitial ever loads.
    }

    /** No banner loads, so the container is hidden and left empty. */
    public static void addAdmobBanner(Activity activity, ViewGroup container, String adUnitId, boolean collapsible) {
        hide(container);
    }

    /** No native ad loads, so the container is hidden and left empty. */
    public static void showNativeAds(Activity activity, String placement, ViewGroup container,
            int nativeLayout, int shimmerLayout) {
        hide(container);
    }

    /** The native ad preloaded for lists: never one here. */
    public static NativeAd getNativeListFile() {
        return null;
    }

    public static void populateUnifiedNativeAdView(Context context, NativeAd nativeAd, NativeAdView adView,
            boolean showMedia) {
        // No native ad ever exists to fill the view with.
    }

    public static void clearAllNative() {
        // No native ads are held.
    }

    private static void hide(ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
