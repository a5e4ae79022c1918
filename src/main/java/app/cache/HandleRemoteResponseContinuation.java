/*
 * Keeps the state that AppCache.handleRemoteResponse needs across its suspension points: three
 * function-typed fields, the resume value in result and the step in label. invokeSuspend hands
 * this object back to that method.
 */
package app.cache;

import keys.Keyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.data.repository.cache.CacheHandler", f = "CacheHandler.kt", l = {191, 196}, m = "handleRemoteResponse")
public final class HandleRemoteResponseContinuation<DOMAIN, ENTITY extends Keyed, RESPONSE> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 L$0;
    public kotlin.jvm.functions.Function0 L$1;
    public kotlin.jvm.functions.Function2 L$2;
    public Object result;
    public int label;
    public final AppCache this$0;

    public HandleRemoteResponseContinuation(AppCache appCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appCache;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calling the instance method on this$0 with this object as continuation makes
        // handleRemoteResponse pick up at the step recorded in label, reading result.
        return this.this$0.handleRemoteResponse(null, null, null, null, null, this);
    }
}
