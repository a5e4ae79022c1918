/*
 * Carries the suspended state of InterstitialAdsManager.incrementArticleOpenCounter between its
 * pauses, so the call can continue once an awaited result arrives.
 */
package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialAdController", f = "InterstitialAdController.kt", l = {44, 45, 46}, m = "incrementArticlesCounter")
public final class IncrementArticlesCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Holds a counter value that must outlive a suspension, because method locals are gone once
    // the call returns to suspend.
    public int count;
    public Object result;
    public final InterstitialAdsManager this$0;
    public int label;

    public IncrementArticlesCounterContinuation(InterstitialAdsManager interstitialAdController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialAdController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's method with this same object, so it continues with the saved
        // fields and label.
        return this.this$0.incrementArticleOpenCounter(this);
    }
}
