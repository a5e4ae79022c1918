/*
 * A single Function0 class serves two callers, picked by kind. Kind 0 forwards a native ad's id to
 * the callbacks' deeplink handler, and any other kind restarts loading of one briefing background
 * ad. owner and payload must have the types the chosen kind casts them to, or invoke throws
 * ClassCastException.
 */
package ads.valuation;

import ad.listeners.AdCallbacks;
import ads.briefing.BriefingBackgroundAd;
import ads.config3.NativeConfig;
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers;
import briefings.ads.background.ReloadOrRetryCoroutine;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class ItemClickAndReportHandler implements Function0 {
    public final int kind;

    public final Object owner;

    public final Object payload;

    public ItemClickAndReportHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((AdCallbacks) owner).onDeeplink.invoke(((NativeConfig) payload).id);
                return Unit.INSTANCE;
            default: {
                BriefingBackgroundAd adItem = (BriefingBackgroundAd) payload;
                // Wraps the single ad in a set because markLoading takes a set, and marks it on
                // the calling thread before the retry coroutine is launched on the owner's
                // scheduleScope.
                Set attempts = SetsKt.setOf(adItem);
                BriefingBackgroundAdsPreloaderTimers owner2 = (BriefingBackgroundAdsPreloaderTimers) owner;
                owner2.markLoading(attempts);
                ReloadOrRetryCoroutine retryCoroutine = new ReloadOrRetryCoroutine(owner2, adItem, null);
                BuildersKt.c(owner2.scheduleScope, null, null, retryCoroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
