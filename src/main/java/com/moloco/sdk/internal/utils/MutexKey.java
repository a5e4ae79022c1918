package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Context key of one mutex: two keys of the same mutex are equal, so a context lookup finds the
 * element installed by an outer call.
 */
public final class MutexKey implements CoroutineContext.Key<ContextElement> {
    @NotNull
    public final Mutex mutex;

    public MutexKey(@NotNull Mutex mutex) {
        this.mutex = mutex;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other || (other instanceof MutexKey && mutex.equals(((MutexKey) other).mutex));
    }

    @Override
    public int hashCode() {
        return mutex.hashCode();
    }
}
