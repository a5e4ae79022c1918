package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's event storage, bound to the application context and the shared
 * preferences service.
 */
public final class EventStorage {
    public final Context context;
    public final Preferences preferences;

    public EventStorage(Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
