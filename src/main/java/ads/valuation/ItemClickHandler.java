/*
 * Picks its action by kind. Kind 0 passes the native config's id to the callbacks' deeplink
 * handler through getters, while every other kind hands the background ad to the preloader timers'
 * enqueueItem. Both paths return Unit.
 */
package ads.valuation;

import ad.listeners.AdCallbacks;
import ads.briefing.BriefingBackgroundAd;
import ads.config3.NativeConfig;
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickHandler implements Function0 {
    public final int kind;

    public final Object owner;

    public final Object payload;

    public ItemClickHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((AdCallbacks) owner).getOnDeeplink().invoke(((NativeConfig) payload).getId());
                return Unit.INSTANCE;
            // Any nonzero kind lands here, so owner must be the preloader timers and payload a
            // BriefingBackgroundAd.
            default:
                ((BriefingBackgroundAdsPreloaderTimers) owner).enqueueItem((BriefingBackgroundAd) payload);
                return Unit.INSTANCE;
        }
    }
}
