// Stand-in for the ad layer's AdCallback (io.sad.monster, whose source is not in this repo): the
// callbacks of an interstitial show, no-ops for callers to override. The parameter carries no
// nullness annotation, so Kotlin callers may override it as AdError or AdError?.
package io.sad.monster.callback;

import com.google.android.gms.ads.AdError;

public class AdCallback {

    public void onAdClosed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
