/*
 * Keeps the state of mapValuationEngineItem across suspensions: the list being filled with its
 * iterator, plus title, subtitle, description, image URL, AdFormat content and AdDimensions meta
 * for the current item. Each resume records the result, raises the sign bit of stateBits, and
 * re-enters the mapper with this object.
 */
package app.videoads;

import java.util.Collection;
import java.util.Iterator;

import ads.config3.AdFormat;

import fetching.AdDimensions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.mapper.watch.WatchFeedItemMapper", f = "WatchFeedItemMapper.kt", l = 154, m = "map")
public final class MapWatchItemContinuation extends ContinuationImpl {
    public Collection items;
    public Object result;
    public Iterator iterator;
    public int stateBits;
    public AdDimensions meta;
    public String imageUrl;
    public AdFormat content;
    public String description;
    public String subtitle;
    public String title;
    public final VideoFeedAdMapper mapper;

    public MapWatchItemContinuation(VideoFeedAdMapper watchFeedItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = watchFeedItemMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The OR leaves the low bits intact and adds only the top bit, whose value is
        // Integer.MIN_VALUE.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.mapValuationEngineItem(null, null, null, null, null, this);
    }
}
