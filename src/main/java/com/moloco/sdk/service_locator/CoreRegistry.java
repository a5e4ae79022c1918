/*
 * Holds core lazy singletons for analytics, lifecycle, error handling and ILRD, with typed getters
 * for two of them.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.ErrorHandler;
import com.moloco.sdk.internal.services.AdServices;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class CoreRegistry {
    @NotNull
    public static final Lazy analytics = LazyKt.lazy(new AnalyticsFactory(0));
    /**
     * services builds LifecycleData from analytics, and sdkServices builds a LifecycleObserver
     * from services, so the first read of sdkServices builds all three.
     */
    @NotNull
    public static final Lazy services = LazyKt.lazy(new OsServiceFactory());
    @NotNull
    public static final Lazy sdkServices = LazyKt.lazy(new LifecycleServiceFactory());
    @NotNull
    public static final Lazy errorHandler = LazyKt.lazy(new ErrorHandlerFactory());
    /**
     * IlrdFactory with k of 0 yields an IlrdTracker.
     */
    @NotNull
    public static final Lazy ilrdEnabled = LazyKt.lazy(new IlrdFactory(0));

    @NotNull
    public static AdServices getSdkServices() {
        return (AdServices) sdkServices.getValue();
    }

    @NotNull
    public static ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandler.getValue();
    }
}
