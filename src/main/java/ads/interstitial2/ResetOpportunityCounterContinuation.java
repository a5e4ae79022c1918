package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Pw.e_2(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {80, 81}, m = "resetOpportunityCounter")
public final class ResetOpportunityCounterContinuation extends Pw.c_2 {
    public Object result;
    public final InterstitialAdsManager this$0;
    public int label;

    public ResetOpportunityCounterContinuation(InterstitialAdsManager interstitialAdController, Pw.c_2 completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume so resetOpportunityCounter continues at the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetOpportunityCounter(this);
    }
}
