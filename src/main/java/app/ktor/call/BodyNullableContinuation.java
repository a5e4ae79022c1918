/*
 * Continuation that lets HttpClientCall.bodyNullable suspend and resume. When resumed, it stores
 * the result, marks the state and calls bodyNullable again with itself, so the call carries on
 * from where it stopped.
 */
package app.ktor.call;

import io.ktor.client.call.HttpClientCall;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.call.HttpClientCall", f = "HttpClientCall.kt", l = {96, 99}, m = "bodyNullable")
public final class BodyNullableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final HttpClientCall call;
    public io.ktor.util.reflect.TypeInfo attributes;

    public BodyNullableContinuation(HttpClientCall call, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.call = call;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit tells bodyNullable that this continuation is being resumed, not
        // freshly created.
        this.state |= 0x80000000;
        return this.call.bodyNullable(null, this);
    }
}
