package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's time zone info, bound to the application context.
 */
public final class TimeZoneInfo {
    public final Context context;

    public TimeZoneInfo(Context context) {
        this.context = context;
    }
}
