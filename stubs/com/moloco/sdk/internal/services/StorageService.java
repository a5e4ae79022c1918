package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's storage service, bound to the application context.
 */
public final class StorageService implements Preferences {
    public final Context context;

    public StorageService(Context context) {
        this.context = context;
    }
}
