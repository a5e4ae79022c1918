/*
 * Builds a LifecycleObserver over the process lifecycle from ProcessLifecycleOwner and the
 * LifecycleData in CoreRegistry.services; CoreRegistry.sdkServices caches it.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.LifecycleData;
import com.moloco.sdk.internal.services.LifecycleObserver;

import kotlin.jvm.functions.Function0;

public final class LifecycleServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new LifecycleObserver(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle(), (LifecycleData) CoreRegistry.services.getValue());
    }
}
