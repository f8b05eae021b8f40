/*
 * Builds a Google Mobile Ads banner whose width is a fraction of the screen width, loads it and
 * reports the result. initView creates a hidden AdView, the fluent setters give it a unit id and a
 * callback, and loadAd works out an anchored adaptive size, attaches a listener that shows or
 * hides the view, then sends the request.
 */
package io.sad.monster.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobAdaptiveBanner {

    private Activity activity;
    private AdView adView;
    /**
     * Fraction of the screen width used for the banner; the constructor always overwrites this
     * default with its width argument.
     */
    private float scale = 1.0f;
    private AdBannerListener adBannerListener;

    private AdmobAdaptiveBanner(Activity activity, FrameLayout adViewContainer, float width)
    {
        this.activity = activity;
        this.adView = new AdView(activity);
        // Kept hidden until a load succeeds, so an empty slot never shows.
        this.adView.setVisibility(View.GONE);
        this.scale = width;
    }

    public static AdmobAdaptiveBanner initView(Activity activity, FrameLayout adViewContainer, float width)
    {
        return new AdmobAdaptiveBanner(activity, adViewContainer, width);
    }

    public AdmobAdaptiveBanner setAdUnitId(String adUnitId)
    {
        adView.setAdUnitId(adUnitId);
        return this;
    }

    public AdmobAdaptiveBanner setAdListener(AdBannerListener adListener)
    {
        this.adBannerListener = adListener;
        return this;
    }

    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // adSize is null only when activity is null; then no request is made and neither callback
        // fires.
        if(adView != null && adSize != null)
        {
            adView.setAdSize(adSize);
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                    // The callback is read when the ad answers, so a listener set after loadAd
                    // still gets the result.
                    if(adBannerListener != null)
                        adBannerListener.onAdLoaded(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    adView.setVisibility(View.GONE);
                    if(adBannerListener != null){
                        // Only the numeric error code is passed on; the rest of the LoadAdError is
                        // dropped.
                        adBannerListener.onAdLoadFailed(adError.getCode());
                    }
                }
            });
            adView.loadAd(adRequest);
        }
    }

    private AdSize getAdSize() {
        if (activity == null)
            return null;
        // Determine the scaled screen width in dp to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // For example, 1080 px wide with scale 0.5 and density 2.75 gives 540 px, which becomes
        // 196 dp after the cast truncates 196.36.
        float widthPixels = outMetrics.widthPixels * scale;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public interface AdBannerListener{
        void onAdLoaded(AdView adView);
        void onAdLoadFailed(int errCode);
    }
}
