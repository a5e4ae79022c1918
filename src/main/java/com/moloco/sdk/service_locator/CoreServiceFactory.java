/*
 * Builds the DeviceServices that AppServices.coreService caches and getCoreServices returns as a
 * ServicesContainer.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.DeviceServices;

import kotlin.jvm.functions.Function0;

public final class CoreServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new DeviceServices();
    }
}
