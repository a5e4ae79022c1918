/*
 * When invoked, saves the banner item's impression tracker URLs to the host's event store and then
 * passes the item's title to the captured listener, in that order.
 */
package ad.components;

import storage.EventStore;
import app.events.AppEventListener;
import app.feed.ads.SimpleFeedItem;
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdDismissCallback implements Function0 {

	public final AdComponentProviderImpl host;
	public final SimpleFeedItem adRequest;
	public final AppEventListener adOptions;

	public AdDismissCallback(AdComponentProviderImpl host, AppEventListener adOptions, SimpleFeedItem adRequest) {
		super();
		this.host = host;
		this.adRequest = adRequest;
		this.adOptions = adOptions;
	}

	@Override
	public final Object invoke() {
		EventStore eventStore = host.analyticsTracker;
		// A SimpleFeedItem that is not a banner model fails this cast, so neither the save nor the
		// listener call happens.
		ValuationEngineSponsoredBannerAdItemModel sponsoredBannerAdItemModel = (ValuationEngineSponsoredBannerAdItemModel) adRequest;

		eventStore.save(sponsoredBannerAdItemModel.getImpressionTrackerUrls());
		String title = sponsoredBannerAdItemModel.title;
		adOptions.onMessage(title);
		return Unit.INSTANCE;
	}
}
