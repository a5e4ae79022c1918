package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Remote config lifecycle operations; the Object-returning ones are suspending.
 */
public interface ConfigFetcher2 {
    void clear();

    @Nullable
    Object fetch(@NotNull ContinuationImpl continuation);

    /**
     * The meaning of the boolean flag is set by implementations.
     */
    @Nullable
    Object fetchAndActivate(boolean z, @NotNull ContinuationImpl continuation);

    @Nullable
    Object load(@NotNull ContinuationImpl continuation);

    @Nullable
    Object refresh(@NotNull ContinuationImpl continuation);
}
