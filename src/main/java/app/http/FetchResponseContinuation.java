/*
 * Holds the suspension state of HttpStatement.fetchResponse: a CoroutineScope kept across
 * suspensions, the resumed value, a label word and the statement to call back into. The metadata
 * records three suspension points within fetchResponse.
 */
package app.http;

import io.ktor.client.statement.HttpStatement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspension state of {@link HttpStatement#fetchResponse}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {162, 165, 166}, m = "fetchResponse")
public final class FetchResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineScope pipelineContext;
    public Object result;
    public int labelBits;
    public final HttpStatement statement;

    public FetchResponseContinuation(HttpStatement statement, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.statement = statement;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption rather than a fresh call.
        labelBits = labelBits | Integer.MIN_VALUE;
        // fetchResponse takes only the continuation, so all of its saved state has to live in this
        // object.
        return statement.fetchResponse(this);
    }
}
