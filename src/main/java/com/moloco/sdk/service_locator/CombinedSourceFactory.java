/*
 * Builds a Ktor HttpClient whose configuration is an AdOrHttpAction holding the session and proto
 * services.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.MeasurementService;
import com.moloco.sdk.internal.services.ProviderService;

import io.ktor.client.HttpClientJvmKt;
import app.watch.AdOrHttpAction;

import kotlin.jvm.functions.Function0;

public final class CombinedSourceFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Both services are resolved here, so building this client also builds ServiceLocator's
        // sessionServices and protoServices lazies.
        ProviderService sessionServices = ServiceLocator.getSessionServices().invoke();
        MeasurementService protoServices = ServiceLocator.getProtoServices().invoke();
        return HttpClientJvmKt.HttpClient(new AdOrHttpAction(1, sessionServices, protoServices));
    }
}
