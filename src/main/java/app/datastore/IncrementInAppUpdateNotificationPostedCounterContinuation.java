/*
 * Saves the suspended state of AppPreferences.incrementInAppUpdateNotificationPostedCount. On
 * resume, invokeSuspend stores the resumed value, marks the state as resumed, and calls that same
 * method again with this object, which lets the call continue from its saved point.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.datastore.datasource.CacheSessionDataSource", f = "CacheSessionDataSource.kt", l = {67, 68}, m = "incrementInAppUpdateNotificationPostedCounter")
public final class IncrementInAppUpdateNotificationPostedCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppPreferences dataSource;
    public int label;
    public Object result;

    public IncrementInAppUpdateNotificationPostedCounterContinuation(AppPreferences cacheSessionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = cacheSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit is the usual Kotlin coroutine marker for a resumed state. For
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementInAppUpdateNotificationPostedCount(this);
    }
}
