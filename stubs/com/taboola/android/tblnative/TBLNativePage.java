// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// a page of native units. It builds units and keeps them until cleared.
package com.taboola.android.tblnative;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.listeners.TBLNativeListener;

import java.util.ArrayList;
import java.util.List;

public class TBLNativePage {
    private final String viewId;
    private final String pageUrl;
    private final List<TBLNativeUnit> units = new ArrayList<>();
    private Drawable imagePlaceholder;

    public TBLNativePage(@NonNull String viewId, @NonNull String pageUrl) {
        this.viewId = viewId;
        this.pageUrl = pageUrl;
    }

    public void setImagePlaceholder(@Nullable Drawable placeholder) {
        this.imagePlaceholder = placeholder;
    }

    @NonNull
    public synchronized TBLNativeUnit build(@NonNull String placementName, @NonNull TBLPublisherInfo publisherInfo,
            @NonNull TBLRequestData requestData, @Nullable TBLNativeListener listener) {
        TBLNativeUnit unit = new TBLNativeUnit(placementName, requestData);
        units.add(unit);
        return unit;
    }

    /** Clears every unit built on this page and forgets them. */
    public synchronized void clear() {
        for (TBLNativeUnit unit : units) {
            unit.clear();
        }
        units.clear();
    }
}
