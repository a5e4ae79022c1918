package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererHost;

import kotlin.jvm.functions.Function0;

/**
 * The factory behind AppServices.adRendererHost: the ad renderer
 * host bound to the application context.
 */
public final class AdRendererHostFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new AdRendererHost(AndroidContextProvider.provide(null));
    }
}
