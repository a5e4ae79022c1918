/*
 * Network calls, all suspending with a Kotlin Continuation last. fetchPage is shaped by a
 * FetchPolicy, fetchWithRetry takes an int count, and fetchResponse and sendRequest take nothing
 * else.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.result3.FetchPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkSource {
    @Nullable
    Object fetchPage(@NotNull FetchPolicy fetchPolicy, @NotNull Continuation continuation);

    @Nullable
    Object fetchResponse(@NotNull Continuation continuation);

    @Nullable
    Object fetchWithRetry(int count, @NotNull Continuation continuation);

    @Nullable
    Object sendRequest(@NotNull Continuation continuation);
}
