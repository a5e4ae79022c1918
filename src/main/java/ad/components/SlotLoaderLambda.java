/*
 * Holds the item, event source, ad unit id and modifier of a host.AdComponentNoMap call and, given
 * a Composer as its first argument, repeats that call with them.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.events.AppEventSource;
import app.feed.ads.FeedItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLoaderLambda implements Function2 {

	public final AdComponentProviderImpl host;
	public final FeedItem2 adRequest;
	/**
	 * The AppEventSource from the constructor, forwarded second.
	 */
	public final AppEventSource adData;
	public final String adUnitId;
	public final Modifier modifier;
	public final int changed;

	public SlotLoaderLambda(AdComponentProviderImpl adComponentProviderImpl, FeedItem2 itemAdModel, AppEventSource appEvent, String adUnitId, Modifier modifier, int changed) {
		host = adComponentProviderImpl;
		adRequest = itemAdModel;
		adData = appEvent;
		this.adUnitId = adUnitId;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The second argument is only cast to Integer and then dropped, so a non-Integer throws
		// ClassCastException.
		Composer it = (Composer) p1;
		((Integer) p2).getClass();

		// Sets bit 0 of the stored mask before updateChangedFlags, e.g. 4 becomes 5.
		int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		host.AdComponentNoMap(adRequest, adData, adUnitId, modifier, it, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
