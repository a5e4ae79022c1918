/*
 * Suspended state for InterstitialAdsManager.matchesEventType, keeping the click source across a
 * pause and resuming the method afterwards.
 */
package ads.interstitial2;

import app.ads8.FeedClickSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = 90, m = "shouldShowAdForTrigger")
public final class ShouldShowAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Trigger saved in a field so it is still available after resuming.
     */
    public FeedClickSource trigger;
    public Object result;
    public final InterstitialAdsManager this$0;
    public int label;

    public ShouldShowAdContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    /**
     * Invoked by ContinuationImpl when the awaited call completes.
     */
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume of existing state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.matchesEventType(null, this);
    }
}
