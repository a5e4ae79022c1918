// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: its log,
// written through android.util.Log.
package com.amazon.device.ads;

import android.util.Log;

public final class DtbLog {
    private DtbLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
