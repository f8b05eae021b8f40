// Stand-in for Google Mobile Ads' NativeAd: only a type here, as no native ad ever loads.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
