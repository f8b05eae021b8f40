// Stand-in for Google Mobile Ads' banner AdView: a plain empty layout (usable in XML) whose load
// always reports failure to its listener, since no ad network is reachable.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        // No ad unit is ever asked for an ad.
    }

    public void setAdSize(AdSize adSize) {
        // Nothing is drawn, so the size is not used.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                    "No ad: ads are stood in for and never load", "com.google.android.gms.ads"));
        }
    }
}
