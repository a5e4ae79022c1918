/*
 * Holds the state of mapVideoFeedItems between resumptions: the collection being built, its
 * iterator and the last result. On resume it stores the result, marks stateBits, and calls back
 * into the mapper with itself as the continuation.
 */
package app.videoads;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.mapper.watch.WatchFeedItemMapper", f = "WatchFeedItemMapper.kt", l = 40, m = "mapFeedItemList")
public final class MapFeedItemListContinuation extends ContinuationImpl {
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int stateBits;
    public final VideoFeedAdMapper mapper;

    public MapFeedItemListContinuation(VideoFeedAdMapper watchFeedItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = watchFeedItemMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, and OR keeps the lower bits of stateBits
        // unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.mapVideoFeedItems(null, this);
    }
}
