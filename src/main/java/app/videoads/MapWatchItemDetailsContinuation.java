/*
 * Carries the state of mapAdMobItem from one suspension point to the next, including the
 * AdSdkProvider source, details, payload and the text and image fields collected so far. Resuming
 * saves the result, sets the top bit of stateBits, and calls mapAdMobItem again with this
 * continuation.
 */
package app.videoads;

import ads.config3.AdSdkProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.mapper.watch.WatchFeedItemMapper", f = "WatchFeedItemMapper.kt", l = {226, 238, 256}, m = "map")
public final class MapWatchItemDetailsContinuation extends ContinuationImpl {
    public Object details;
    public Object payload;
    public Object result;
    public AdSdkProvider source;
    public int stateBits;
    public String imageUrl;
    public String subtitle;
    public String title;
    public final VideoFeedAdMapper mapper;

    public MapWatchItemDetailsContinuation(VideoFeedAdMapper watchFeedItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = watchFeedItemMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // For example, a stateBits value of 2 becomes Integer.MIN_VALUE plus 2; only the sign bit
        // is added.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.mapAdMobItem(null, null, null, null, null, this);
    }
}
