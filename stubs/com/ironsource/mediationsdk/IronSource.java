// Stand-in for the ironSource (LevelPlay) mediation SDK's entry point (com.ironsource.mediationsdk), which
// no reachable registry serves: it keeps the impression-data listeners it is given; as no ad is ever
// served, none is called.
package com.ironsource.mediationsdk;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    private static final CopyOnWriteArrayList<ImpressionDataListener> IMPRESSION_DATA_LISTENERS =
            new CopyOnWriteArrayList<>();

    private IronSource() {
    }

    public static void addImpressionDataListener(@NonNull ImpressionDataListener listener) {
        IMPRESSION_DATA_LISTENERS.addIfAbsent(listener);
    }
}
