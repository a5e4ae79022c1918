/*
 * Stores the state of mapGamItem between suspensions: an int index, three untyped intermediates, a
 * source, and the title, subtitle and image URL gathered so far. When resumed, it keeps the
 * result, sets the sign bit in stateBits, and hands itself back to mapGamItem.
 */
package app.videoads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.mapper.watch.WatchFeedItemMapper", f = "WatchFeedItemMapper.kt", l = {288, 292, 301, 307, 322, 326}, m = "map")
public final class MapWatchItemFeedContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public Object first;
    public Object second;
    public Object source;
    public Object third;
    public int stateBits;
    public String imageUrl;
    public String subtitle;
    public String title;
    public final VideoFeedAdMapper mapper;

    public MapWatchItemFeedContinuation(VideoFeedAdMapper watchFeedItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = watchFeedItemMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the highest bit is turned on; any bits already present in stateBits stay as they
        // were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.mapGamItem(null, null, null, null, null, this);
    }
}
