package app.analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Config requests written as suspend functions; each takes a continuation and may return a
 * suspension marker instead of a result.
 */
public interface ConfigRequestService {
    @Nullable
    Object fetch(@NotNull ContinuationImpl continuation);

    @Nullable
    Object fetchWithParams(@NotNull String str, @NotNull LinkedHashMap linkedHashMap, @NotNull ContinuationImpl continuation);
}
