// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the SDK entry point. It holds the publisher set at init and hands out native pages; no
// recommendation is ever served.
package com.taboola.android;

import androidx.annotation.NonNull;

import com.taboola.android.tblnative.TBLNativePage;

public final class Taboola {
    private static volatile TBLPublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(@NonNull TBLPublisherInfo info) {
        publisherInfo = info;
    }

    @NonNull
    public static TBLNativePage getNativePage(@NonNull String viewId, @NonNull String pageUrl) {
        return new TBLNativePage(viewId, pageUrl);
    }

    private static final ITBLImpl taboolaImpl = new ITBLImpl();

    /** The SDK's implementation object (its network manager and handlers). */
    @NonNull
    public static ITBLImpl getTaboolaImpl() {
        return taboolaImpl;
    }
}
