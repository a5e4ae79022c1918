// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: its start-up,
// which keeps the app key and settings that the app's initializer gives it.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    public static String appKey;
    public static MRAIDPolicy mraidPolicy;
    public static boolean testing;
    public static boolean logging;
    private static AdRegistration instance;
    private final Context context;

    private AdRegistration(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdRegistration getInstance(String appKey, Context context) {
        AdRegistration.appKey = appKey;
        if (instance == null) instance = new AdRegistration(context);
        return instance;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }
}
