// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the paid-event callback (never called, as no ad is served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue adValue);
}
