// Stand-in for Google Mobile Ads' AdSize: a banner size in dp that is only ever stored.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The height of an anchored banner, in dp. */
    private static final int ANCHORED_BANNER_HEIGHT_DP = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, ANCHORED_BANNER_HEIGHT_DP);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
