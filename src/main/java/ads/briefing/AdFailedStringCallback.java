/*
 * Failure callback for one tracked ad. It logs the captured ad, adds it to the preloader's
 * failedAdItems cache, starts a new preload of it through the static startPreload, and then hands
 * the captured request to onFailed.
 */
package ads.briefing;

import app.feed.ads.TrackedFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdFailedStringCallback implements Function1 {
    public final TrackedFeedItem $ad;
    public final BriefingBackgroundAd $it;
    public final Function1 $onFailed;
    public final BriefingsBackgroundAdsPreloader this$0;

    public AdFailedStringCallback(TrackedFeedItem trackedFeedItem, BriefingsBackgroundAdsPreloader briefingsBackgroundAdsPreloaderImpl, Function1 function1, BriefingBackgroundAd request) {
        this.$ad = trackedFeedItem;
        this.this$0 = briefingsBackgroundAdsPreloaderImpl;
        this.$onFailed = function1;
        this.$it = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The failure message is cast but never read; the rest of the method uses only the
        // captured ad and request.
        String it = (String) obj;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("BriefingsBackgroundAdsPreloader");
        logger.d("adFailed: " + this.$ad.getDescription() + ", ad unit id: " + this.$ad.getCtaText());
        this.this$0.failedAdItems.addItem(this.$ad);
        BriefingsBackgroundAdsPreloader.startPreload(this.this$0, this.$ad);
        // onFailed receives the captured request rather than the message, so the caller learns
        // which briefing ad failed.
        this.$onFailed.invoke(this.$it);
        return Unit.INSTANCE;
    }
}
