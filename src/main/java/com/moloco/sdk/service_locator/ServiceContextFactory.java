/*
 * Builds a SessionStorage over the Android context; AppServices.contextService caches it, and
 * AnalyticsServices reads it as a SessionService.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.SessionStorage;

import kotlin.jvm.functions.Function0;

public final class ServiceContextFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SessionStorage(AndroidContextProvider.provide(null));
    }
}
