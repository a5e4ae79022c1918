/*
 * Suspended state of InterstitialAdsManager.isEligibleForLoadingAd: several counts and a timestamp
 * are parked in fields while the call awaits other suspend calls, and invokeSuspend then resumes
 * it.
 */
package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {22, 28, 33}, m = "isEligibleForAd")
public final class IsEligibleForAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // These count fields and the timestamp keep values gathered before a pause, so later steps can
    // still use them after resuming.
    public int hourCount;
    public int minCount;
    public int opportunities;
    public Object result;
    public final InterstitialAdsManager this$0;
    public long timestamp;
    public int label;

    public IsEligibleForAdContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isEligibleForLoadingAd(this);
    }
}
