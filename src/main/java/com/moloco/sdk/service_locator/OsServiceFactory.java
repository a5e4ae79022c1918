/*
 * Builds LifecycleData from the analytics tracker in CoreRegistry and the core services container.
 * CoreRegistry.services caches it, and reading it builds the analytics lazy first.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.LifecycleData;
import com.moloco.sdk.internal.services.analytics.AnalyticsCollector;

import kotlin.jvm.functions.Function0;

public final class OsServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new LifecycleData((AnalyticsCollector) CoreRegistry.analytics.getValue(), AppServices.getCoreServices());
    }
}
