/*
 * Contract for background ad work: starting it, preloading the briefings interstitial, and a
 * suspending retry-delay step.
 */
package app.briefing.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BackgroundAdsScheduler {
    void start();

    void preloadBriefingsInterstitialAd();

    /**
     * Takes the caller's continuation and returns either the coroutine-suspended marker or the
     * result.
     */
    @Nullable
    Object fetchRetryDelay(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
