/*
 * Builds a SystemInfo over the Android context from AndroidContextProvider; ServiceLocator's
 * osInfo lazy caches it.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.SystemInfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SystemInfo(AndroidContextProvider.provide(null));
    }
}
