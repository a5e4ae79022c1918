/*
 * Assembles the crash detector service. A CrashCollector is built from a single-entry filter list,
 * an ErrorApiClient over the core services and transport config, and a RecorderConfig. The
 * collector is then wrapped in CrashDetectorServiceImpl.
 */
package com.moloco.sdk.service_locator;

import java.util.List;

import com.moloco.sdk.acm.recorder.Recorder;
import com.moloco.sdk.acm.recorder.RecorderConfig;
import com.moloco.sdk.internal.error.api.ErrorApiClient;
import com.moloco.sdk.internal.error.crash.CrashCollector;
import com.moloco.sdk.internal.error.crash.CrashDetectorServiceImpl;
import com.moloco.sdk.internal.error.crash.filters.CrashFilter;
import com.moloco.sdk.internal.services.ServicesContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CrashReporterFactory implements Function0 {
    @Override
    public final Object invoke() {
        List list = CollectionsKt.listOf(new CrashFilter());
        ServicesContainer coreServices = AppServices.getCoreServices();
        // Reading the transport config here builds TransportHolder's lazy if nothing has read it
        // yet.
        TransportConfig transportConfig = (TransportConfig) TransportHolder.transportConfig.getValue();
        // This is a separate ErrorApiClient from the one ErrorHandlerFactory builds, though it is
        // made from the same two inputs.
        ErrorApiClient errorApiClient = new ErrorApiClient(coreServices, transportConfig);
        Recorder.Companion companion = Recorder.Companion;
        // The getClass result is discarded; the call only dereferences the companion before
        // RecorderConfig is built with null.
        companion.getClass();
        RecorderConfig recorderConfig = new RecorderConfig(null);
        CrashCollector crashCollector = new CrashCollector(list, errorApiClient, recorderConfig);
        return new CrashDetectorServiceImpl(crashCollector);
    }
}
