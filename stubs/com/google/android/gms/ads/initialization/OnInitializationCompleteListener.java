// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the start-up callback.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(@NonNull InitializationStatus initializationStatus);
}
