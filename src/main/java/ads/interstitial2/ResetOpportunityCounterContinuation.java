/*
 * Holds the suspended state of InterstitialAdsManager.resetOpportunityCounter; invokeSuspend
 * re-enters that method once an awaited call finishes.
 */
package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {80, 81}, m = "resetOpportunityCounter")
public final class ResetOpportunityCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Outcome of the awaited call, kept for the resumed method.
    public Object result;
    public final InterstitialAdsManager this$0;
    public int label;

    public ResetOpportunityCounterContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    // Invoked by ContinuationImpl when the awaited call completes; it stores the result, flags the
    // resume, then re-enters the owner's method.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetOpportunityCounter(this);
    }
}
