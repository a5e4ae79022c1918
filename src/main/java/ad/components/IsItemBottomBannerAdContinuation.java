/*
 * Saves the state of a suspended isAdCurrent call of BottomBannerProvider. On resumption it calls
 * isAdCurrent again with itself, so the call continues from the saved state.
 */
package ad.components;

import app.feed.ads.FeedItem2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.lib.ad.BottomBannerProvider", f = "BottomBannerProvider.kt", l = {115}, m = "isItemBottomBannerAd")
public final class IsItemBottomBannerAdContinuation extends ContinuationImpl {
    public FeedItem2 item;
    public Object result;
    public int stateBits;
    public final BottomBannerProvider this$0;

    public IsItemBottomBannerAdContinuation(BottomBannerProvider bottomBannerProvider, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bottomBannerProvider;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Bit 31 of stateBits is set on every resume, after the incoming result has been stored.
        // isAdCurrent then receives null for both of its other arguments, plus this continuation,
        // which holds that result.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.isAdCurrent(null, null, this);
    }
}
