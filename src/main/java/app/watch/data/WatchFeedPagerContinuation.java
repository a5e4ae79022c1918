package app.watch.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the query across the suspension in getPager; resumed, it hands the pager on to its caller.
 */
@DebugMetadata(c = "com.lanvora.lib.data.repository.watch.WatchFeedRepositoryImpl", f = "WatchFeedRepositoryImpl.kt", l = 42, m = "getPager")
public final class WatchFeedPagerContinuation extends ContinuationImpl {
    public String query;
    public Object result;
    public int label;
    public final AdConfigRepository repository;

    public WatchFeedPagerContinuation(AdConfigRepository watchFeedRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = watchFeedRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit marks a resume: the pager has been built for the query, so it (or the
        // failure) is handed on to the caller instead of building it again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
