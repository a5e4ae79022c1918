package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportService;

import fw.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * Transport-related singletons, each built lazily on first access.
 */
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
     * The cast assumes the combined source factory yields an a_2.
     */
    @NotNull
    public static a_2 getTransportSource() {
        return (a_2) transportSource.getValue();
    }

    @NotNull
    public static TransportService getTransportService() {
        return (TransportService) transportService.getValue();
    }
}
