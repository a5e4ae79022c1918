/*
 * Holds the suspension state of HttpResponseKt.bodyAsChannel: the value it is resumed with and a
 * label word. invokeSuspend calls the function again with this object.
 */
package app.http;

import io.ktor.client.statement.HttpResponseKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link HttpResponseKt#bodyAsChannel}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.statement.HttpResponseKt", f = "HttpResponse.kt", l = 147, m = "bodyAsChannel")
public final class BodyAsChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;

    public BodyAsChannelContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so bodyAsChannel can tell it apart from a fresh
        // call.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null for the response argument.
        return HttpResponseKt.bodyAsChannel(null, this);
    }
}
