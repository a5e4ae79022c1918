/*
 * Holds the lazy UserProfile that UserTrackerFactory with k of 0 hands to UserTrackerImpl.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class UserTrackerDeps {
    @NotNull
    public static final Lazy userProfileLazy = LazyKt.lazy(new UserProfileFactory());
}
