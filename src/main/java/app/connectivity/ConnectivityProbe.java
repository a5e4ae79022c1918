/*
 * Exposes one suspend-style probe call that receives its continuation explicitly and returns an
 * untyped, nullable result.
 */
package app.connectivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConnectivityProbe {
    @Nullable
    Object probe(@NotNull ContinuationImpl continuation);
}
