// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// one recommendation with its views (never made, as nothing is served).
package com.taboola.android.tblnative;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TBLRecommendationItem {
    public abstract void handleClick(@NonNull Context context);

    @NonNull
    public abstract TBLTextView getTitleView(@NonNull Context context);

    @NonNull
    public abstract TBLImageView getThumbnailView(@NonNull Context context);

    @Nullable
    public abstract TBLTextView getBrandingView(@NonNull Context context);
}
