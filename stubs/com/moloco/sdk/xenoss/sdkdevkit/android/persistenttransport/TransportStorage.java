package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's persistent transport storage, bound to the application context.
 */
public final class TransportStorage {
    public final Context context;

    public TransportStorage(Context context) {
        this.context = context;
    }
}
