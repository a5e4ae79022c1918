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
    // Store whose getLastFetchedTimestamp this continuation belongs to.
    public final RateLimitTimestampRepository store;
    // Outcome delivered on resume, handed on to the caller.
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
        // Setting the sign bit marks this continuation as resumed: the lookup has run, so its
        // timestamp (or failure) is handed on to the caller instead of looking it up again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
