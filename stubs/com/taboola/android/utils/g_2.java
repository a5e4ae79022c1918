// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the SDK's internal log (b: debug, c: error, d: error with a throwable, g: info), written to
// android.util.Log.
package com.taboola.android.utils;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void c(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void g(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
