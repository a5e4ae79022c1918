// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// a bidding adapter's signal callback.
package com.google.android.gms.ads.mediation.rtb;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(@NonNull String signals);

    void onFailure(@NonNull AdError adError);
}
