/*
 * Contract for a suspending execute that takes an EvroNoEvent and AccountAnalytics; an
 * implementation may return the coroutine suspension marker before it finishes.
 */
package com.moloco.sdk.acm.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import readarticle.EvroNoEvent;
import util.AccountAnalytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PostMetricsRequest {
    @Nullable
    Object execute(@NotNull EvroNoEvent hsmpEvent, @NotNull AccountAnalytics accountAnalytics, @NotNull ContinuationImpl continuation);
}
