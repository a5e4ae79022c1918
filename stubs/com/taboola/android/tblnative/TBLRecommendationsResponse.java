// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// fetched recommendations by placement name (never made, as nothing is served).
package com.taboola.android.tblnative;

import androidx.annotation.NonNull;

import java.util.Map;

public abstract class TBLRecommendationsResponse {
    @NonNull
    public abstract Map<String, TBLPlacement> getPlacementsMap();
}
