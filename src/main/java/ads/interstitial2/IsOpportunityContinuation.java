/*
 * Suspended state for InterstitialAdsManager.isOpportunity, keeping count and threshold alive
 * across pauses and resuming the method when an awaited value arrives.
 */
package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {105, 108}, m = "isOpportunity")
public final class IsOpportunityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Count and threshold live in fields because locals do not survive a suspension.
    public int count;
    public final InterstitialAdsManager this$0;
    public int threshold;
    public Object result;
    public int label;

    public IsOpportunityContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters isOpportunity with this object, so the saved label and fields are reused.
        return this.this$0.isOpportunity(this);
    }
}
