package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's settings store, bound to the application context.
 */
public final class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }
}
