package briefings.ads.background;

import Iw.Unit;

import Jw.S_2;

import ads.config3.AdRequestInfo;

import ads.briefing.BriefingBackgroundAd;

import qx.BuildersKt;

import Yw.Function0;

/**
 * Preload step run as a no-argument function: records the request, stores the ad, then starts the
 * reload-or-retry coroutine.
 */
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
        // Clock and ads are updated before the coroutine is launched, so the coroutine sees the
        // new state.
        this.timers.clock.update(S_2.f(this.request));
        this.timers.setAds(S_2.f(this.consumer));
        ReloadOrRetryCoroutine block = new ReloadOrRetryCoroutine(this.timers, this.consumer, null);
        // Launched in the timers' own schedule scope; the call returns at once without waiting.
        BuildersKt.c(this.timers.scheduleScope, null, null, block, 3);
        return Unit.a;
    }
}
