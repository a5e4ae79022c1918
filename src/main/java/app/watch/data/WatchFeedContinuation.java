package app.watch.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of getWatchFeed: resumed after its suspension point, it hands the feed on to its
 * caller.
 */
@DebugMetadata(c = "com.lanvora.lib.data.repository.watch.WatchFeedRepositoryImpl", f = "WatchFeedRepositoryImpl.kt", l = 25, m = "getWatchFeed")
public final class WatchFeedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdConfigRepository repository;

    public WatchFeedContinuation(AdConfigRepository watchFeedRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = watchFeedRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit marks a resume: the feed request has run, so its feed (or failure) is
        // handed on to the caller instead of requesting it again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
