/*
 * Builds a TransportStorage over the Android context from AndroidContextProvider;
 * TransportServices.transportFactory caches it on first read.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportStorage;

import kotlin.jvm.functions.Function0;

public final class PersistentTransportFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new TransportStorage(AndroidContextProvider.provide(null));
    }
}
