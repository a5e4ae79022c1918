/*
 * Coroutine state for AppPreferences.incrementVideosSeenCounter. On resume it stores the incoming
 * value, marks label, and calls the counter method again with itself so that the method can
 * continue where it paused.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.datastore.datasource.CacheSessionDataSource", f = "CacheSessionDataSource.kt", l = {49, 49}, m = "incrementVideosSeenCounter")
public final class IncrementVideosSeenCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Extra slots that outlive a suspension; this class only declares them.
    public AppPreferences cachedSource;
    public final AppPreferences dataSource;
    public androidx.datastore.preferences.core.Preferences.Key counter;
    public int label;
    public Object result;

    public IncrementVideosSeenCounterContinuation(AppPreferences cacheSessionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = cacheSessionDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume. A label of 1 reads as -2147483647 afterward.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementVideosSeenCounter(this);
    }
}
