// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is served by no registry here).
// A request carries nothing: no ad network is reached, so every load fails.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code a load reports when the network sends no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
