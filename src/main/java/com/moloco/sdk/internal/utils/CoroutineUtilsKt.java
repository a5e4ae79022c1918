/*
 * Runs a suspend block with a ContextElement for the given mutex added to the coroutine context,
 * skipping the context switch when that element is already present.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineUtilsKt {
    @Nullable
    public static final Object withElementContext(@NotNull kotlinx.coroutines.sync.Mutex mutex, @NotNull Function1 function1, @NotNull Continuation continuation) {
        MutexKey key = new MutexKey(mutex);
        // Already inside a context that holds this key: run the block directly
        if (continuation.getContext().get(key) != null) {
            return function1.invoke(continuation);
        }
        // Otherwise the block runs through withContext under a new ContextElement, wrapped in
        // WithElementContextBlock along with the mutex.
        return BuildersKt.withContext(new ContextElement(key), new WithElementContextBlock(mutex, function1, null), continuation);
    }
}
