/*
 * Coroutine state for AppPreferences.incrementInAppUpdateViewedCount. Each resume records the
 * incoming value in result, flags label and re-enters that method with this object. The method can
 * then pick up after its last suspension instead of starting again.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.datastore.datasource.CacheSessionDataSource", f = "CacheSessionDataSource.kt", l = {54, 55}, m = "incrementInAppUpdateViewedCounter")
public final class IncrementInAppUpdateViewedCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppPreferences dataSource;
    public int label;
    public Object result;

    public IncrementInAppUpdateViewedCounterContinuation(AppPreferences cacheSessionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = cacheSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the low bits intact. For example, label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementInAppUpdateViewedCount(this);
    }
}
