/*
 * Continuation for SavedCallKt.save. On resume it records the result, flags the state as resumed
 * and re-enters save with itself.
 */
package app.ktor.call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.client.call.SavedCallKt", f = "SavedCall.kt", l = 36, m = "save")
public final class SaveCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io.ktor.client.call.HttpClientCall call;
    public Object result;
    public int state;

    public SaveCallContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return io.ktor.client.call.SavedCallKt.save(null, this);
    }

    /**
     * The continuation passed in is the caller that is resumed once save finishes.
     */
    public SaveCallContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
