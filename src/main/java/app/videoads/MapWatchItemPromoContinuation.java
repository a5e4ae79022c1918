/*
 * Retains the state of mapNimbusItem across a suspension: the AdFormat content along with title,
 * subtitle, description and image URL. On resume it saves the result, sets the top bit of
 * stateBits, and passes itself back into mapNimbusItem.
 */
package app.videoads;

import ads.config3.AdFormat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.mapper.watch.WatchFeedItemMapper", f = "WatchFeedItemMapper.kt", l = 420, m = "map")
public final class MapWatchItemPromoContinuation extends ContinuationImpl {
    public AdFormat content;
    public Object result;
    public int stateBits;
    public String description;
    public String imageUrl;
    public String subtitle;
    public String title;
    public final VideoFeedAdMapper mapper;

    public MapWatchItemPromoContinuation(VideoFeedAdMapper watchFeedItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = watchFeedItemMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Apart from the sign bit being set, stateBits keeps every bit it had before.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.mapNimbusItem(null, null, null, null, null, this);
    }
}
