// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the result of a recommendation fetch.
package com.taboola.android.tblnative;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TBLRecommendationRequestCallback {
    void onRecommendationsFetched(@Nullable TBLRecommendationsResponse response);

    void onRecommendationsFailed(@NonNull Throwable throwable);
}
