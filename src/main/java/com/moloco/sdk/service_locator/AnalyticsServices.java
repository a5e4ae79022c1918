/*
 * Holds the analytics-side lazy singletons and builds EventTrackers from them and from other
 * service holders.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfo2;
import com.moloco.sdk.internal.services.DeviceInfo2;
import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.proto.ProtoReader;
import com.moloco.sdk.internal.services.usertracker.UserIdentifierProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Preferences2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsServices {
    @NotNull
    public static final Lazy userTracker = LazyKt.lazy(new UserTrackerFactory(0));
    @NotNull
    public static final Lazy userTrackerRepo = LazyKt.lazy(new UserTrackerRepoFactory());
    @NotNull
    public static final Lazy eventBuilder = LazyKt.lazy(new EventBuilderFactory());

    /**
     * Builds a new EventTracker on each call, while every argument comes from a lazy or getter
     * that builds its service only once. The first call may therefore construct all of those
     * services.
     */
    @NotNull
    public static EventTracker createEventTracker() {
        return new EventTracker(ServiceLocator.getSessionServices(), (AppInfo2) TransportServices.transportStore.getValue(), ServiceLocator.getProtoServices(), (DeviceInfo2) ServiceLocator.weekDays.getValue(), (UserIdentifierProvider) userTrackerRepo.getValue(), (SessionService) AppServices.contextService.getValue(), (ProtoReader) AppServices.protoService.getValue(), (Preferences2) eventBuilder.getValue());
    }
}
