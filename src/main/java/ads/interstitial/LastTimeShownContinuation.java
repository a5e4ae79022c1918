/*
 * Stores the state of a suspended call on AdCounterRepository; resuming saves the delivered value
 * and re-enters repository.clearArticles with this object as its continuation.
 */
package ads.interstitial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.acmefeed.lib.data.repository.ads.interstitial.InterstitialAdRepositoryImpl", f = "InterstitialAdRepositoryImpl.kt", l = {21, 21}, m = "getInterstitialLastTimeShown")
public final class LastTimeShownContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AdCounterRepository repository;

    public LastTimeShownContinuation(AdCounterRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags label with the sign bit so the re-entered suspend function takes its resume path
        // with this continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearArticles(this);
    }
}
