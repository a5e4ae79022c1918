/*
 * Handler that the banner provider gets from RetractableBannerJob. It takes a feed item that may
 * be null and an enabled flag, records a non-null item with the collector, then launches
 * BannerUpdateCoroutine with both values.
 */
package garretix.viewmodel;

import app.feed.ads.FeedItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetractableBannerCallback implements Function2 {
    public final GarretixViewModel viewModel;

    public RetractableBannerCallback(GarretixViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object itemValue, Object enabledValue) {
        FeedItem2 feedItem = (FeedItem2) itemValue;
        // Unboxing needs a non-null Boolean.
        boolean enabled = ((Boolean) enabledValue).booleanValue();
        GarretixViewModel viewModel = this.viewModel;
        if (feedItem != null) {
            viewModel.feedItemCollector.collect(feedItem);
        }
        // Runs even when the item is null, in which case the coroutine receives null.
        viewModel.launchInScope(new BannerUpdateCoroutine(feedItem, enabled, null));
        return Unit.INSTANCE;
    }
}
