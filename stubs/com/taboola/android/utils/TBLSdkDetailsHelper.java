// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the display size in pixels.
package com.taboola.android.utils;

import android.content.Context;

public final class TBLSdkDetailsHelper {
    private TBLSdkDetailsHelper() {
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
