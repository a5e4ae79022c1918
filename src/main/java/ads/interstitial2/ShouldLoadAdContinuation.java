/*
 * Suspended state for InterstitialAdsManager.isOpportunityForEvent, keeping the ad placement
 * across a pause and resuming the method afterwards.
 */
package ads.interstitial2;

import adplacement.AdPlacement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = 95, m = "shouldLoadAdOnPlacement")
public final class ShouldLoadAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Placement held in a field so it survives the suspension.
     */
    public AdPlacement placement;
    public Object result;
    public final InterstitialAdsManager this$0;
    public int label;

    public ShouldLoadAdContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's method with this object, so the saved placement and label are
        // reused.
        return this.this$0.isOpportunityForEvent(null, this);
    }
}
