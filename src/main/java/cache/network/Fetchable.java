package cache.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Fetchable {
    /**
     * May suspend; a null result is allowed.
     */
    @Nullable
    Object fetch(@NotNull ContinuationImpl continuation);
}
