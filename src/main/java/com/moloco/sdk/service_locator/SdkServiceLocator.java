/*
 * Holds lazies for SDK start-up: the init bootstrap, the init coordinator and bootstrapService
 * from its own factory, plus a volatile SDK component slot.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkComponent;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkServiceLocator {

    @NotNull
    public static final SdkServiceLocator instance = new SdkServiceLocator();
    @NotNull
    public static final Lazy initService = LazyKt.lazy(new InitServiceFactory());
    @NotNull
    public static final Lazy initHandler = LazyKt.lazy(new InitFactory(0));
    @NotNull
    public static final Lazy bootstrapService = LazyKt.lazy(new BootstrapServiceFactory());
    /**
     * Volatile, so a write on one thread is seen by reads on others; the slot starts as null.
     */
    @Nullable
    public static volatile SdkComponent sdkComponent;
}
