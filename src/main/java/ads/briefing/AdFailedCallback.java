/*
 * Handles a failed background ad load for a briefing. It logs the failed item's description and
 * CTA text, records the item in the strategy's failed-items collector and asks the strategy to
 * start a new preload of it. For FEED requests it also launches MoveToLastFallbackContinuation on
 * the strategy's main scope, then passes the captured onFailed ad to the wrapped callback.
 */
package ads.briefing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdFailedCallback implements Function1 {
    public final BriefingBackgroundAd $onFailed;
    public final BriefingBackgroundAd $request;
    public final BriefingsBackgroundAdsPreloaderStrategy this$0;

    /**
     * The arguments do not follow the field order: the third becomes $this_apply and the fourth
     * becomes $onFailed.
     */
    public AdFailedCallback(BriefingsBackgroundAdsPreloaderStrategy briefingsBackgroundAdsPreloaderImpl, BriefingBackgroundAd request, Function1 function1, BriefingBackgroundAd onFailed) {
        this.this$0 = briefingsBackgroundAdsPreloaderImpl;
        this.$request = request;
        this.$this_apply = function1;
        this.$onFailed = onFailed;
    }

    public final Function1 $this_apply;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BriefingBackgroundAd it = (BriefingBackgroundAd) obj;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("BriefingsBackgroundAdsPreloader");
        logger.d("adFailed: " + it.getAdItem().getDescription() + ", ad unit id: " + it.getAdItem().getCtaText());
        this.this$0.getBriefingFailedAdItemsCollector().addItem(it.getAdItem());
        this.this$0.startPreload(it.getAdItem());
        BriefingBackgroundAd request = this.$request;
        // Only FEED requests start the extra coroutine; every other type takes the default branch
        // and goes straight to the callback.
        switch (request.getType()) {
            case FEED:
                kotlinx.coroutines.BuildersKt.launch(this.this$0.getMainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MoveToLastFallbackContinuation(this.this$0, request));
                break;
            default:
                break;
        }
        // The wrapped callback gets the $onFailed ad captured at construction, not the ad that was
        // passed to invoke.
        this.$this_apply.invoke(this.$onFailed);
        return Unit.INSTANCE;
    }
}
