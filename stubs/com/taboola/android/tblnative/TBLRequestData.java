// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// what a native unit asks for, held as given.
package com.taboola.android.tblnative;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBLRequestData {
    private int recCount;
    private String viewId;

    @NonNull
    public TBLRequestData setRecCount(int recCount) {
        this.recCount = recCount;
        return this;
    }

    @NonNull
    public TBLRequestData setViewId(@Nullable String viewId) {
        this.viewId = viewId;
        return this;
    }
}
