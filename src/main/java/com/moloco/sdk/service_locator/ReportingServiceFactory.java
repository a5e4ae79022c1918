/*
 * Builds an EventStorage from the Android context and ServiceLocator's proto services.
 * TransportServices.transportStore caches it, and AnalyticsServices reads it as AppInfo2.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.EventStorage;

import kotlin.jvm.functions.Function0;

public final class ReportingServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new EventStorage(AndroidContextProvider.provide(null), ServiceLocator.getProtoServices());
    }
}
