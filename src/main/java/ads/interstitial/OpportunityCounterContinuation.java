/*
 * Records the suspension state of a call on AdCounterRepository; on resume it keeps the incoming
 * value and calls repository.fetchLatestArticles again with itself as the continuation.
 */
package ads.interstitial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.acmefeed.lib.data.repository.ads.interstitial.InterstitialAdRepositoryImpl", f = "InterstitialAdRepositoryImpl.kt", l = {34, 34}, m = "getInterstitialOpportunityCounter")
public final class OpportunityCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AdCounterRepository repository;

    public OpportunityCounterContinuation(AdCounterRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marking label with the sign bit lets the called function recognise a resume of this
        // continuation rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchLatestArticles(this);
    }
}
