// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// one placement's unit. With no recommendation server, a fetch fails at once.
package com.taboola.android.tblnative;

import android.content.Context;

import androidx.annotation.NonNull;

public class TBLNativeUnit {
    private final String placementName;
    private final TBLRequestData requestData;

    TBLNativeUnit(@NonNull String placementName, @NonNull TBLRequestData requestData) {
        this.placementName = placementName;
        this.requestData = requestData;
    }

    @NonNull
    public String getPlacementName() {
        return placementName;
    }

    /** No recommendation server: the callback is told the fetch failed. */
    public void fetchRecommendations(@NonNull TBLRecommendationRequestCallback callback) {
        callback.onRecommendationsFailed(new IllegalStateException(
                "No Taboola recommendations in this build (placement " + placementName + ")"));
    }

    /** The attribution page would open here; with no recommendations shown there is none. */
    public void handleAttributionClick(@NonNull Context context) {
    }

    /** Releases the unit's recommendations; it never holds any. */
    public void clear() {
    }
}
