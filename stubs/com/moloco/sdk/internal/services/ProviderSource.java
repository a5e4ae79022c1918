package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's provider source, bound to the application context.
 */
public final class ProviderSource implements ContextProvider {
    public final Context context;

    public ProviderSource(Context context) {
        this.context = context;
    }
}
