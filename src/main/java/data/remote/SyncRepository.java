/*
 * Single suspending call, runSync, whose result arrives through the given Continuation.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SyncRepository {
    @Nullable
    Object runSync(@NotNull Continuation continuation);
}
