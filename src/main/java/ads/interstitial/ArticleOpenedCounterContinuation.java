/*
 * Holds the suspension state of a suspending call on AdCounterRepository; when resumed, it stores
 * the incoming value and re-enters repository.countArticles with itself as the continuation.
 */
package ads.interstitial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.acmefeed.lib.data.repository.ads.interstitial.InterstitialAdRepositoryImpl", f = "InterstitialAdRepositoryImpl.kt", l = {27, 27}, m = "getArticleOpenedCounter")
public final class ArticleOpenedCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AdCounterRepository repository;

    public ArticleOpenedCounterContinuation(AdCounterRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks label so the called suspend function treats this as a resume
        // of this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.countArticles(this);
    }
}
