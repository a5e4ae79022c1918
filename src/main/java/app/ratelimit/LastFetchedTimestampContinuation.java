package app.ratelimit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * LastFetchedTimestampContinuation - Continuation of
 * DbRateLimiterTimeoutDataStore.getLastFetchedTimestamp.
 */
@DebugMetadata(
        f = "DbRateLimiterTimeoutDataStore.kt",
        l = {12},
        m = "getLastFetchedTimestamp",
        c = "com.lanvora.toolbar.sdk.data.ratelimiter.datastore.DbRateLimiterTimeoutDataStore")
public final class LastFetchedTimestampContinuation extends ContinuationImpl {
    // Store whose getLastFetchedTimestamp is re-entered on resume.
    public final RateLimitTimestampRepository store;
    // Outcome delivered on resume, read back by getLastFetchedTimestamp.
    public Object result;
    public int label;

    public LastFetchedTimestampContinuation(
            RateLimitTimestampRepository store,
            ContinuationImpl completion
    ) {
        super(completion);
        this.store = store;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so the suspend function reuses
        // it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the function reads its state from this continuation
        // on re-entry.
        return store.getLastFetchTimestamp(null, this);
    }
}
