/*
 * Takes a Kotlin Continuation and returns either the load result or a coroutine suspension marker.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoadCallback {
    @Nullable
    Object load(@NotNull Continuation<? super Unit> continuation);
}
