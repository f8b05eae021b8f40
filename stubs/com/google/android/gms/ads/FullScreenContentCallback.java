// Stand-in for Google Mobile Ads' FullScreenContentCallback: a full-screen ad's show callbacks,
// no-ops to override.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
