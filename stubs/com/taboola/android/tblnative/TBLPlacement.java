// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// one placement's fetched items (never made, as nothing is served).
package com.taboola.android.tblnative;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class TBLPlacement {
    @NonNull
    public abstract ArrayList<TBLRecommendationItem> getItems();
}
