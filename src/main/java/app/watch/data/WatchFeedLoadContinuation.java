package app.watch.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the paging load state across suspension points; resumed, it hands the load's result on to
 * its caller.
 */
@DebugMetadata(c = "com.lanvora.lib.data.repository.watch.VideoFeedPagingSource", f = "VideoFeedPagingSource.kt", l = {33, 40, 44, 47}, m = "load")
public final class WatchFeedLoadContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final VideoFeedPagingSource source;

    public WatchFeedLoadContinuation(VideoFeedPagingSource watchFeedPagingDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.source = watchFeedPagingDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed: the load has run, so its result (or failure) is handed
        // on to the caller instead of loading again.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
