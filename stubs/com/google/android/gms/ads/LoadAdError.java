// Stand-in for Google Mobile Ads' LoadAdError: the error every load reports, as no ad network is
// reachable.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
