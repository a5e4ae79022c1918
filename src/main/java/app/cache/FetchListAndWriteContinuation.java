/*
 * Holds the suspended state of AppCache.fetchListAndWrite between its suspension points. The five
 * function-typed fields keep that call's lambdas alive while it waits, result receives the value
 * it is resumed with, and label records which step to continue from.
 */
package app.cache;

import keys.Keyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.data.repository.cache.CacheHandler", f = "CacheHandler.kt", l = {161, 173}, m = "fetchListAndWrite")
public final class FetchListAndWriteContinuation<DOMAIN, ENTITY extends Keyed, RESPONSE> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 L$0;
    public kotlin.jvm.functions.Function2 L$1;
    public kotlin.jvm.functions.Function2 L$2;
    public kotlin.jvm.functions.Function0 L$3;
    public kotlin.jvm.functions.Function1 L$4;
    public Object result;
    public int label;
    public final AppCache this$0;

    public FetchListAndWriteContinuation(AppCache appCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appCache;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the object as being resumed, so fetchListAndWrite continues
        // with this state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return AppCache.fetchListAndWrite(this.this$0, null, null, null, null, null, null, this);
    }
}
