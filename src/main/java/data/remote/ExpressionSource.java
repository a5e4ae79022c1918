/*
 * Single suspending call, evaluateExpression, whose result arrives through the given Kotlin
 * Continuation.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExpressionSource {
    @Nullable
    Object evaluateExpression(@NotNull Continuation continuation);
}
