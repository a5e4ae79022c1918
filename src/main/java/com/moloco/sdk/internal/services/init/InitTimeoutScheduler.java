/*
 * Declares two ways to schedule an init wait timeout in milliseconds, one of them tied to an
 * InitSession.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitTimeoutScheduler {
    @Nullable
    Unit scheduleTimeout(long initWaitTimeoutMs);

    @Nullable
    Unit scheduleTimeoutWith(@NotNull InitSession sessionInfo, long initWaitTimeoutMs);
}
