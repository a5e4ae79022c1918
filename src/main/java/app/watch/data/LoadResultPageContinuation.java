/*
 * Continuation for WatchFeedPagingDataSource.toLoadResultPage. It keeps the Success page, the
 * resume result and the label across the method's suspension point. When resumed, it stores the
 * result, flags the label and calls the method again with itself, so the method carries on from
 * its saved state.
 */
package app.watch.data;

import app.result.Success;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.watch.WatchFeedPagingDataSource", f = "WatchFeedPagingDataSource.kt", l = 56, m = "toLoadResultPage")
public final class LoadResultPageContinuation extends ContinuationImpl {
    public Success page;
    public Object result;
    public int label;
    public final WatchFeedPagingDataSource source;

    public LoadResultPageContinuation(WatchFeedPagingDataSource watchFeedPagingDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.source = watchFeedPagingDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered method tell this resumed continuation apart
        // from a fresh call, so it picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because, on resume, the page comes from this continuation's
        // fields.
        return source.toLoadResultPage(null, this);
    }
}
