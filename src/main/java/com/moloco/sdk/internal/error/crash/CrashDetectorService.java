/*
 * A single suspending register call; implementations return Unit or the coroutine suspension
 * marker.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CrashDetectorService {
    @Nullable
    Object register(@NotNull Continuation<? super Unit> continuation);
}
