/*
 * Declares suspending operations to clear the init cache and to run initialisation for a string
 * key with mediation info.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.publisher.MediationInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitService {
    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    /**
     * Takes a ContinuationImpl rather than a plain Continuation, so callers must pass a coroutine
     * frame object.
     */
    @Nullable
    Object performInit(@NotNull String str, @NotNull MediationInfo mediationInfo, @NotNull ContinuationImpl continuation);
}
