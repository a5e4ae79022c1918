/*
 * Holds the state of a suspending executeOn call. invokeSuspend records the resumed value, sets
 * the high bit of label, and re-enters RequestExecutor.executeAll with itself as the continuation
 * and null for the other arguments.
 */
package app.request;

import com.adsbynimbus.request.InterceptorChain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.adsbynimbus.request.internal.AsyncInterceptorKt",
        f = "AsyncInterceptor.kt",
        l = {39},
        m = "executeOn"
)
public final class ExecuteOnContinuation extends ContinuationImpl {

    // Value the suspended call resumed with, stored before re-entry.
    public Object result;

    public InterceptorChain chain;

    public int label;

    // always throws
    public ExecuteOnContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // flags the call as resumed
        label |= 0x80000000;
        return RequestExecutor.executeAll(null, null, this);
    }

    public ExecuteOnContinuation(Continuation completion) {
        super(completion);
    }
}
