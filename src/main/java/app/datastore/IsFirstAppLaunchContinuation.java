/*
 * Continuation for AppPreferences.isFirstAppLaunch. On resume it keeps the incoming value in
 * result, sets the sign bit of label, and calls isFirstAppLaunch again with itself. That call's
 * return value becomes the result of invokeSuspend.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.datastore.datasource.CacheSessionDataSource", f = "CacheSessionDataSource.kt", l = 21, m = "isFirstAppLaunch")
public final class IsFirstAppLaunchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppPreferences dataSource;
    public int label;
    public Object result;

    public IsFirstAppLaunchContinuation(AppPreferences cacheSessionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = cacheSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.isFirstAppLaunch(this);
    }
}
