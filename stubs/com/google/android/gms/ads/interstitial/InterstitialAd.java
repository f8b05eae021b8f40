// Stand-in for Google Mobile Ads' InterstitialAd: only a type here (what io.sad.monster's AdsUtil
// caches per placement), as no interstitial ever loads.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
