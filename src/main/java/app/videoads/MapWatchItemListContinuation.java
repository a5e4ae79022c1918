/*
 * Saves the state of mapItems while it is suspended: the output collection, its iterator, and a
 * title and subtitle. A resume stores the incoming result, flags stateBits with its sign bit, and
 * calls mapItems again with this continuation.
 */
package app.videoads;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.mapper.watch.WatchFeedItemMapper", f = "WatchFeedItemMapper.kt", l = 448, m = "map")
public final class MapWatchItemListContinuation extends ContinuationImpl {
    public Collection items;
    public Object result;
    public Iterator iterator;
    public int stateBits;
    public String subtitle;
    public String title;
    public final VideoFeedAdMapper mapper;

    public MapWatchItemListContinuation(VideoFeedAdMapper watchFeedItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = watchFeedItemMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE is idempotent, so repeated resumes leave stateBits the same
        // after the first.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.mapItems(null, null, null, this);
    }
}
