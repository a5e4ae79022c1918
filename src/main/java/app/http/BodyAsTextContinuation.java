/*
 * Holds the suspension state of HttpResponseKt.bodyAsText: a CharsetDecoder kept across the
 * suspension, the value it is resumed with and a label word. invokeSuspend calls the function
 * again with this object.
 */
package app.http;

import java.nio.charset.CharsetDecoder;

import io.ktor.client.statement.HttpResponseKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link HttpResponseKt#bodyAsText}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.statement.HttpResponseKt", f = "HttpResponse.kt", l = 147, m = "bodyAsText")
public final class BodyAsTextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int labelBits;

    public BodyAsTextContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so bodyAsText can tell it apart from a first
        // call.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null for both leading arguments.
        return HttpResponseKt.bodyAsText(null, null, this);
    }
}
