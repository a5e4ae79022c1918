package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Pw.e_2(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {105, 108}, m = "isOpportunity")
public final class IsOpportunityContinuation extends Pw.c_2 {
    public int count;
    public final InterstitialAdsManager this$0;
    public int threshold;
    public Object result;
    public int label;

    public IsOpportunityContinuation(InterstitialAdsManager interstitialAdController, Pw.c_2 completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume so isOpportunity keeps the count already read.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isOpportunity(this);
    }
}
