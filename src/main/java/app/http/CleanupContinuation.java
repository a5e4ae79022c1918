/*
 * Holds the suspension state of HttpStatement.cleanup: a CompletableJob kept across the
 * suspension, the resumed value, a label word and the statement to call back into.
 */
package app.http;

import io.ktor.client.statement.HttpStatement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CompletableJob;

/**
 * Suspension state of {@link HttpStatement#cleanup}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = 185, m = "cleanup")
public final class CleanupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CompletableJob response;
    public Object result;
    public int labelBits;
    public final HttpStatement statement;

    public CleanupContinuation(HttpStatement statement, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.statement = statement;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so cleanup can tell it apart from a fresh call.
        labelBits = labelBits | Integer.MIN_VALUE;
        // Passes null in place of the response argument and this object as the continuation.
        return statement.cleanup(null, this);
    }
}
