/*
 * When invoked, records the MPU item's impression tracker URLs on the host's tracker and then
 * hands the item's title to the captured listener.
 */
package ad.components;

import analytics.EventStore;
import app.events.AppEventListener;
import app.feed.ads.SimpleFeedItem;
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdDismissCallbackB implements Function0 {

	public final AdComponentProviderImpl host;
	public final SimpleFeedItem adRequest;
	public final AppEventListener adOptions;

	public AdDismissCallbackB(AdComponentProviderImpl adComponentProviderImpl, AppEventListener listener, SimpleFeedItem adItem) {
		this.host = adComponentProviderImpl;
		this.adRequest = adItem;
		this.adOptions = listener;
	}

	@Override
	public final Object invoke() {
		EventStore analyticsTracker = host.analyticsTracker;
		// Requires a ValuationEngineSponsoredMpuAdItemModel; any other item throws
		// ClassCastException before the tracker or the listener is touched.
		ValuationEngineSponsoredMpuAdItemModel adItem = (ValuationEngineSponsoredMpuAdItemModel) adRequest;

		// Recording runs first, so the listener only receives the title if record returns
		// normally.
		analyticsTracker.record(adItem.getImpressionTrackerUrls());
		adOptions.onMessage(adItem.title);
		return Unit.INSTANCE;
	}
}
