package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's session storage, bound to the application context.
 */
public final class SessionStorage {
    public final Context context;

    public SessionStorage(Context context) {
        this.context = context;
    }
}
