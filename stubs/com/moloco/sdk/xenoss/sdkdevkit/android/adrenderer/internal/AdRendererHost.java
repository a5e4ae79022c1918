package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's ad renderer host, bound to the application context.
 */
public final class AdRendererHost {
    public final Context context;

    public AdRendererHost(Context context) {
        this.context = context;
    }
}
