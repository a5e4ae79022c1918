/*
 * Holds the suspended state of saveWithRetry on CacheEventDataSource so that the suspending call
 * can pick up where it stopped. When resumed, invokeSuspend stores the resumed value and re-enters
 * saveWithRetry with this same object.
 */
package analytics.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.analytics.backend.data.cache.datasource.CacheEventDataSource", f = "CacheEventDataSource.kt", l = {33, 38}, m = "retryOnLockedException")
public final class RetryOnLockedContinuation extends ContinuationImpl {
    // L$0, L$1 and I$0 to I$2 keep the method's locals across a suspension, and label records
    // which suspension point to resume at.
    public Function1 L$0;
    public Object L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final CacheEventDataSource this$0;

    public RetryOnLockedContinuation(CacheEventDataSource cacheEventDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cacheEventDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveWithRetry(null, 0, this);
    }
}
