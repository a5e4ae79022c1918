// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the ad events of a view or loader; a load here only ever reports onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
