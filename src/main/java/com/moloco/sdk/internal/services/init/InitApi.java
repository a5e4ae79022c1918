/*
 * Declares a suspending init call that takes a string, optional mediation info and an analytics
 * recorder.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.AccountAnalytics;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitApi {
    /**
     * Returns Object because a suspending call yields either its result or the suspension marker.
     */
    @Nullable
    Object invoke(@NotNull String str, @Nullable MediationInfo mediationInfo, @NotNull AccountAnalytics recorder,
            @NotNull ContinuationImpl continuation);
}
