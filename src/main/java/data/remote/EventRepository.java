/*
 * One suspending call, logEvent, that takes ad dimensions and a non-null string along with the
 * caller's Continuation.
 */
package data.remote;

import fetching.AdDimensions;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventRepository {
    @Nullable
    Object logEvent(@NotNull AdDimensions adDimensions, @NotNull String str, @NotNull Continuation continuation);
}
