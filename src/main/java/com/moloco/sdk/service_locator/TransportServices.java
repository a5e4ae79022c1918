/*
 * Holds transport lazies for the Ktor HTTP client, the event storage, the transport storage and
 * the transport service. Typed getters cover the client and the service.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportService;

import io.ktor.client.HttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class TransportServices {

    @NotNull
    public static final Lazy transportSource = LazyKt.lazy(new CombinedSourceFactory());
    @NotNull
    public static final Lazy transportStore = LazyKt.lazy(new ReportingServiceFactory());
    @NotNull
    public static final Lazy transportFactory = LazyKt.lazy(new PersistentTransportFactory());
    @NotNull
    public static final Lazy transportService = LazyKt.lazy(new TransportServiceFactory());

    /**
     * The cast assumes the combined source factory yields an HttpClient.
     */
    @NotNull
    public static HttpClient getTransportSource() {
        return (HttpClient) transportSource.getValue();
    }

    /**
     * The first call builds the service through TransportServiceFactory; AnalyticsFactory passes
     * this result to the tracker.
     */
    @NotNull
    public static TransportService getTransportService() {
        return (TransportService) transportService.getValue();
    }
}
