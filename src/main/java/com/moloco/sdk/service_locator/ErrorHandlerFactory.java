/*
 * Builds the ErrorReporter that CoreRegistry.getErrorHandler returns, pairing the config store
 * with a new ErrorApiClient over the core services and transport config.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.error.api.ErrorApiClient;
import com.moloco.sdk.internal.services.config.ConfigStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportHolder;

import kotlin.jvm.functions.Function0;

public final class ErrorHandlerFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the three lazies here builds any of them that are not yet built.
        return new ErrorReporter((ConfigStore) ConfigHolder.configFactory.getValue(), new ErrorApiClient(AppServices.getCoreServices(), (TransportConfig) TransportHolder.transportConfig.getValue()));
    }
}
