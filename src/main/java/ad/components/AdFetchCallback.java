/*
 * When invoked, casts the captured item to NativeAdItemModel and records its impression tracker
 * URLs on the host's analytics tracker, returning Unit.
 */
package ad.components;

import app.feed.ads.NativeAdItemModel;
import app.feed.ads.SimpleFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdFetchCallback implements Function0 {

	public final AdComponentProviderImpl host;
	public final SimpleFeedItem adRequest;

	public AdFetchCallback(AdComponentProviderImpl host, SimpleFeedItem adRequest) {
		super();
		this.host = host;
		this.adRequest = adRequest;
	}

	@Override
	public final Object invoke() {
		// An item of any other type throws ClassCastException here.
		NativeAdItemModel adItem = (NativeAdItemModel) adRequest;
		host.analyticsTracker.record(adItem.impressionTrackerUrls);
		return Unit.INSTANCE;
	}
}
