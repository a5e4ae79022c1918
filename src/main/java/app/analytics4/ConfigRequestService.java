/*
 * Declares two continuation-based fetch calls, one without arguments and one with a string plus an
 * ordered string map, both completing with Unit.
 */
package app.analytics4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigRequestService {
    @Nullable
    Object fetch(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchWithParams(@NotNull String str, @NotNull LinkedHashMap<String, String> linkedHashMap, @NotNull Continuation<? super Unit> continuation);
}
