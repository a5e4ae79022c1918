/*
 * Keeps the suspended state of InterstitialAdsManager.getArticleOpenCounter, so that method can
 * pause on an awaited call and later resume through this object.
 */
package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {132, 133}, m = "getArticleOpenedCounter")
public final class ArticleOpenedCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Value or failure delivered by the awaited call, stored before the method is re-entered.
    public Object result;
    public final InterstitialAdsManager this$0;
    public int label;

    public ArticleOpenedCounterContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered method tell a resume apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getArticleOpenCounter(this);
    }
}
