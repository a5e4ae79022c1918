// Stand-in for the IAB Open Measurement SDK as bundled by Taboola (com.iab.omid.library.taboola), which no
// reachable registry serves: the SDK's activation flag; no measurement is done.
package com.iab.omid.library.taboola;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context applicationContext) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
