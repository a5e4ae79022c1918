/*
 * Kotlin no-argument callback that, when invoked, reads the ad choice URL from the captured feed
 * item and records it on the host's analytics tracker, then returns Unit.
 */
package ad.components;

import analytics.EventStore;
import app.feed.ads.SimpleFeedItem;
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdCloseCallback implements Function0 {

	public final AdComponentProviderImpl host;
	public final SimpleFeedItem adRequest;

	public AdCloseCallback(AdComponentProviderImpl host, SimpleFeedItem model) {
		this.host = host;
		this.adRequest = model;
	}

	@Override
	public final Object invoke() {
		EventStore eventStore = host.analyticsTracker;
		// The cast requires a ValuationEngineSponsoredBannerAdItemModel; any other SimpleFeedItem
		// throws ClassCastException here, before anything is recorded.
		String adChoiceUrl = ((ValuationEngineSponsoredBannerAdItemModel) adRequest).getAdChoiceUrl();

		eventStore.record(adChoiceUrl);
		return Unit.INSTANCE;
	}
}
