/*
 * Saves the state of AppCache.writeToCacheHandlerContent while it is suspended. Its two String
 * values are held in L$0 and L$1, the resume value in result and the current step in label.
 */
package app.cache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.data.repository.cache.CacheHandler", f = "CacheHandler.kt", l = {217}, m = "writeToCacheHandlerContent")
public final class WriteToCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AppCache this$0;

    public WriteToCacheContinuation(AppCache this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The flagged label tells writeToCacheHandlerContent to resume this state rather than
        // begin a new call.
        this.label |= Integer.MIN_VALUE;
        return AppCache.writeToCacheHandlerContent(this.this$0, null, null, this);
    }
}
