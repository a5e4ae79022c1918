/*
 * Success callback used by the preloader strategy. It logs the loaded ad, removes its item from
 * the list held by the failed-items collector so the item no longer counts as failed, and then
 * forwards the request captured at construction to the wrapped callback.
 */
package ads.briefing;

import ad.tracker.FeedAdCache;
import app.feed.ads.TrackedFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadedCallback implements Function1 {
    public final BriefingsBackgroundAdsPreloaderStrategy this$0;
    public final Function1 $this_apply;
    public final BriefingBackgroundAd $request;

    public AdLoadedCallback(BriefingsBackgroundAdsPreloaderStrategy briefingsBackgroundAdsPreloaderImpl, Function1 function1, BriefingBackgroundAd request) {
        this.this$0 = briefingsBackgroundAdsPreloaderImpl;
        this.$this_apply = function1;
        this.$request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BriefingBackgroundAd it = (BriefingBackgroundAd) obj;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("BriefingsBackgroundAdsPreloader");
        logger.d("adLoaded: " + it.getAdItem().getDescription() + ", ad unit id: " + it.getAdItem().getCtaText());
        FeedAdCache feedAdCache = this.this$0.getBriefingFailedAdItemsCollector();
        TrackedFeedItem adItem = it.getAdItem();
        // The item that is removed is the one taken from the ad passed to invoke, not from the
        // captured request.
        feedAdCache.getAdItems().remove(adItem);
        // The captured $request, not the loaded ad, is what the wrapped callback receives.
        this.$this_apply.invoke(this.$request);
        return Unit.INSTANCE;
    }
}
