package com.moloco.sdk.internal.android_context;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's application context holder: a non-null argument stores its
 * application context, and every call returns the stored one.
 */
public final class AndroidContextProvider {
    private static volatile Context applicationContext;

    public static Context provide(Context context) {
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        return applicationContext;
    }
}
