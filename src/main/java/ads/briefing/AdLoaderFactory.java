/*
 * Builds the AdCallbacks bundle for one preload request. The AdRequestInfo argument is cast but
 * not read. It creates an AdLoadedMapCallback and an AdFailedStringCallback that share the same
 * ad, preloader and request, with $this_apply as the success target and $onFailed as the failure
 * target. Every other slot gets a no-op lambda that returns Unit.
 */
package ads.briefing;

import ads.config3.AdRequestInfo;
import ad.listeners.AdCallbacks;
import app.feed.ads.TrackedFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoaderFactory implements Function1 {
    public final TrackedFeedItem $ad;
    public final Function1 $onFailed;
    public final BriefingsBackgroundAdsPreloader this$0;

    /**
     * The third argument becomes the success callback $this_apply and the fifth becomes the
     * failure callback $onFailed.
     */
    public AdLoaderFactory(TrackedFeedItem trackedFeedItem, BriefingsBackgroundAdsPreloader briefingsBackgroundAdsPreloaderImpl, Function1 function1, BriefingBackgroundAd request, Function1 function12) {
        this.$ad = trackedFeedItem;
        this.this$0 = briefingsBackgroundAdsPreloaderImpl;
        this.$this_apply = function1;
        this.$it = request;
        this.$onFailed = function12;
    }

    public final Function1 $this_apply;
    public final BriefingBackgroundAd $it;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdRequestInfo requestInfo = (AdRequestInfo) obj;
        Function1 function1 = this.$this_apply;
        TrackedFeedItem ad = this.$ad;
        BriefingsBackgroundAdsPreloader briefingsBackgroundAdsPreloaderImpl = this.this$0;
        BriefingBackgroundAd request = this.$it;
        AdLoadedMapCallback adLoadedMapCallback = new AdLoadedMapCallback(ad, briefingsBackgroundAdsPreloaderImpl, function1, request);
        Function1 function12 = this.$onFailed;
        AdFailedStringCallback adFailedStringCallback = new AdFailedStringCallback(ad, briefingsBackgroundAdsPreloaderImpl, function12, request);
        // AdCallbacks takes ten handlers by position. The loaded handler sits in the third slot
        // and the failed handler in the fifth, so reordering these arguments would change which
        // events reach the preloader.
        return new AdCallbacks(() -> Unit.INSTANCE, s -> Unit.INSTANCE, adLoadedMapCallback, m -> Unit.INSTANCE, adFailedStringCallback, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, s -> Unit.INSTANCE);
    }
}
