// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// one mediation adapter's start-up state.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface AdapterStatus {
    @NonNull
    State getInitializationState();

    @NonNull
    String getDescription();

    int getLatency();

    enum State {
        NOT_READY,
        READY
    }
}
