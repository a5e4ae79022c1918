/*
 * Two suspending calls, fetch and refresh, each delivering a String result through the passed
 * continuation.
 */
package app.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataRepository {
    @Nullable
    Object fetchData(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object refreshData(@NotNull Continuation<? super String> continuation);
}
