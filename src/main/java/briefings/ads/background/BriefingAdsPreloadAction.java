/*
 * A no-argument callback for one ad request and one background ad. When invoked, it asks the
 * timers' clock to preload the request and resets fallbacks for the ad. It then starts a coroutine
 * on the timers' schedule scope that runs reloadOrRetryCoroutine for that ad.
 */
package briefings.ads.background;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import ads.config3.AdRequestInfo;

import ads.briefing.BriefingBackgroundAd;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

public final class BriefingAdsPreloadAction implements Function0 {
    public final BriefingBackgroundAdsPreloaderTimers timers;
    public final AdRequestInfo request;
    public final BriefingBackgroundAd consumer;

    public BriefingAdsPreloadAction(BriefingBackgroundAdsPreloaderTimers timers, AdRequestInfo request, BriefingBackgroundAd consumer) {
        this.timers = timers;
        this.request = request;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        this.timers.getClock().preloadAds(SetsKt.setOf(this.request));
        this.timers.resetAdFallbacks(SetsKt.setOf(this.consumer));
        // Because launch does not wait, invoke returns Unit before reloadOrRetryCoroutine
        // finishes, but the preload and reset calls above are issued first on every invoke.
        BuildersKt.launch(this.timers.getScheduleScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ReloadOrRetryCoroutineKt.reloadOrRetryCoroutine(this.timers, this.consumer, continuation));
        return Unit.INSTANCE;
    }
}
