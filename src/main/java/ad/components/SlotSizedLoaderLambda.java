/*
 * Holds the item, loading kind and modifier of a host.ModularAdPlaceholder call and, given a
 * Composer as its first argument, repeats that call with them.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.feed.ads.FeedItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotSizedLoaderLambda implements Function2 {

	public final AdComponentProviderImpl host;
	public final FeedItem2 adRequest;
	public final AdLoadingKind adOptions;
	public final Modifier modifier;
	public final int changed;
	/**
	 * Forwarded last exactly as stored; only changed gets its low bit set.
	 */
	public final int sizeFlags;

	public SlotSizedLoaderLambda(AdComponentProviderImpl adComponentProviderImpl, FeedItem2 itemAdModel, AdLoadingKind loadingKind, Modifier modifier, int changed, int sizeFlags) {
		host = adComponentProviderImpl;
		adRequest = itemAdModel;
		adOptions = loadingKind;
		this.modifier = modifier;
		this.changed = changed;
		this.sizeFlags = sizeFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The second argument is only cast to Integer and then dropped, so a non-Integer throws
		// ClassCastException.
		Composer it = (Composer) p1;
		((Integer) p2).getClass();

		// Sets bit 0 of the stored mask, e.g. 2 becomes 3.
		int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		host.ModularAdPlaceholder(adRequest, adOptions, modifier, it, updateChangedFlags, sizeFlags);
		return Unit.INSTANCE;
	}
}
