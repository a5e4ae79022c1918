/*
 * Keeps the suspension state for a suspending call on AdCounterRepository; on resume it records
 * the delivered value and calls repository.hasCachedArticles again, passing itself as the
 * continuation.
 */
package ads.interstitial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.acmefeed.lib.data.repository.ads.interstitial.InterstitialAdRepositoryImpl", f = "InterstitialAdRepositoryImpl.kt", l = 17, m = "getInterstitialAdConfiguration")
public final class InterstitialConfigurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AdCounterRepository repository;

    public InterstitialConfigurationContinuation(AdCounterRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered function that it is resuming this
        // continuation, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasCachedArticles(this);
    }
}
