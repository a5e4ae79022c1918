/*
 * Holds app-wide lazy singletons, each built by its factory on the first getValue call and shared
 * from then on.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.ServicesContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererHost;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AppServices {
    @NotNull
    public static final Lazy coreService = LazyKt.lazy(new CoreServiceFactory());
    @NotNull
    public static final Lazy protoService = LazyKt.lazy(new ProtoServiceFactory());
    @NotNull
    public static final Lazy contextService = LazyKt.lazy(new ServiceContextFactory());
    @NotNull
    public static final Lazy sdkCoreService = LazyKt.lazy(new SdkCoreFactory());
    @NotNull
    public static final Lazy adRendererHost = LazyKt.lazy(new AdRendererHostFactory());

    /**
     * Unlike the cached adRendererHost lazy, this returns a fresh AdRendererHost over the provided
     * Android context on every call.
     */
    @NotNull
    public static AdRendererHost newAdRenderer() {
        return new AdRendererHost(AndroidContextProvider.provide(null));
    }

    /**
     * Typed accessor over coreService; the first call builds DeviceServices, which is returned
     * cast to ServicesContainer.
     */
    @NotNull
    public static ServicesContainer getCoreServices() {
        return (ServicesContainer) coreService.getValue();
    }
}
