/*
 * Continuation for WatchFeedPagingDataSource.setSortByPriorityFlag. It keeps a long priority and
 * an owner data source, plus the result and the label, across the method's suspension point. When
 * resumed, it stores the result, flags the label and calls the method again with itself, so the
 * saved priority and owner can be restored.
 */
package app.watch.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.watch.WatchFeedPagingDataSource", f = "WatchFeedPagingDataSource.kt", l = 66, m = "setSortByPriorityFlag")
public final class SortPriorityContinuation extends ContinuationImpl {
    public long priority;
    public WatchFeedPagingDataSource owner;
    public Object result;
    public int label;
    public final WatchFeedPagingDataSource source;

    public SortPriorityContinuation(WatchFeedPagingDataSource watchFeedPagingDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.source = watchFeedPagingDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so the method continues from its saved
        // point instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is not needed on resume, since the values come from this
        // continuation's fields.
        return source.setSortByPriorityFlag(null, this);
    }
}
