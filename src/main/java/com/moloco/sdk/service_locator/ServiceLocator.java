/*
 * Holds lazies for device, storage and formatting services, each built by its factory on the first
 * getValue and shared afterwards. Two of them have typed getters.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.ContextProvider;
import com.moloco.sdk.internal.services.Preferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ServiceLocator {
    @NotNull
    public static final Lazy sessionServices = LazyKt.lazy(new ProviderFactory(0));
    @NotNull
    public static final Lazy protoServices = LazyKt.lazy(new AndroidContextServiceFactory());
    @NotNull
    public static final Lazy osInfo = LazyKt.lazy(new DeviceInfoFactory());
    /**
     * Both date lazies use k of 0, so weekDays holds a TimeZoneInfo and months holds a
     * DateFormatter, not enum serializers.
     */
    @NotNull
    public static final Lazy weekDays = LazyKt.lazy(new DateServiceFactory(0));
    @NotNull
    public static final Lazy months = LazyKt.lazy(new MonthServiceFactory(0));
    @NotNull
    public static final Lazy configStore = LazyKt.lazy(new ConfigStoreFactory(0));
    @NotNull
    public static final Lazy settings = LazyKt.lazy(new SettingsFactory(0));

    @NotNull
    public static ContextProvider getSessionServices() {
        return (ContextProvider) sessionServices.getValue();
    }

    @NotNull
    public static Preferences getProtoServices() {
        return (Preferences) protoServices.getValue();
    }
}
