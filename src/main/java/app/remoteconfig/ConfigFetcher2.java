/*
 * Contract for loading remote configuration, where every method except clear is a Kotlin
 * suspend-style call that completes with Unit or returns a suspension marker.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigFetcher2 {
    void clear();

    @Nullable
    Object fetch(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchAndActivate(boolean z, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object load(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);
}
