/*
 * Success counterpart of AdFailedStringCallback in the non-strategy preloader. It logs the
 * captured ad, removes it from the failedAdItems cache so it no longer counts as failed, and then
 * passes the captured request on to $this_apply.
 */
package ads.briefing;

import ad.tracker.FeedAdCache;
import app.feed.ads.TrackedFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class AdLoadedMapCallback implements Function1 {
    public final TrackedFeedItem $ad;
    public final BriefingBackgroundAd $it;
    public final Function1 $this_apply;
    public final BriefingsBackgroundAdsPreloader this$0;

    public AdLoadedMapCallback(TrackedFeedItem trackedFeedItem, BriefingsBackgroundAdsPreloader briefingsBackgroundAdsPreloaderImpl, Function1 function1, BriefingBackgroundAd request) {
        this.$ad = trackedFeedItem;
        this.this$0 = briefingsBackgroundAdsPreloaderImpl;
        this.$this_apply = function1;
        this.$it = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The loaded media map is cast but not read; which item is removed depends only on the
        // captured ad.
        Map<?, ?> mediaMap = (Map) obj;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("BriefingsBackgroundAdsPreloader");
        logger.d("adLoaded: " + this.$ad.getDescription() + ", ad unit id: " + this.$ad.getCtaText());
        FeedAdCache feedAdCache = this.this$0.failedAdItems;
        TrackedFeedItem adItem = this.$ad;
        feedAdCache.getAdItems().remove(adItem);
        // $this_apply receives the request captured at construction, matching what the failure
        // path passes to onFailed.
        this.$this_apply.invoke(this.$it);
        return Unit.INSTANCE;
    }
}
