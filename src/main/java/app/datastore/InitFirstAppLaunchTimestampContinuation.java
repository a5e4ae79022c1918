/*
 * Continuation for AppPreferences.recordFirstAppLaunch. invokeSuspend saves the resumed value,
 * sets the resume flag in label, and passes this object back into recordFirstAppLaunch so that the
 * call resumes from its stored state.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.datastore.datasource.CacheSessionDataSource", f = "CacheSessionDataSource.kt", l = {24, 25}, m = "initFirstAppLaunchTimestamp")
public final class InitFirstAppLaunchTimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppPreferences dataSource;
    public int label;
    public Object result;

    public InitFirstAppLaunchTimestampContinuation(AppPreferences cacheSessionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = cacheSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The high bit flags a resume without losing the step number held in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.recordFirstAppLaunch(this);
    }
}
