/*
 * Builds the InitBootstrap from the shared transport config, which reading TransportHolder's lazy
 * builds first if needed. SdkServiceLocator.initService caches the result.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.init.InitBootstrap;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportHolder;

import kotlin.jvm.functions.Function0;

public final class InitServiceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new InitBootstrap((TransportConfig) TransportHolder.transportConfig.getValue());
    }
}
