// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the load callback of an interstitial; here it only ever gets onAdFailedToLoad (no fill).
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
