package data.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending expression evaluation.
 */
public interface ExpressionSource {
    @Nullable
    Object evaluateExpression(@NotNull EvaluateExpressionContinuation continuation);
}
