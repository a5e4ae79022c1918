package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's system info, bound to the application context.
 */
public final class SystemInfo {
    public final Context context;

    public SystemInfo(Context context) {
        this.context = context;
    }
}
