package app.remoteconfig;

import Pw.c_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Remote config lifecycle operations; the Object-returning ones are suspending.
 */
public interface ConfigFetcher2 {
    void clear();

    @Nullable
    Object fetch(@NotNull c_2 continuation);

    /**
     * The meaning of the boolean flag is set by implementations.
     */
    @Nullable
    Object fetchAndActivate(boolean z, @NotNull c_2 continuation);

    @Nullable
    Object load(@NotNull c_2 continuation);

    @Nullable
    Object refresh(@NotNull c_2 continuation);
}
