/*
 * Holds the SimpleFeedItem, listener, ad unit id, extras map and modifier of a host.VeAdComponent
 * call and, given a Composer as its first argument, repeats that call with them.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.events.AppEventListener;
import app.feed.ads.SimpleFeedItem;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotMapLoaderLambda implements Function2 {

	public final AdComponentProviderImpl host;
	public final SimpleFeedItem adRequest;
	/**
	 * The AppEventListener from the constructor, forwarded second.
	 */
	public final AppEventListener adOptions;
	public final String adUnitId;
	public final Map<String, String> extras;
	public final Modifier modifier;
	public final int changed;

	public SlotMapLoaderLambda(AdComponentProviderImpl host, SimpleFeedItem adRequest, AppEventListener adOptions, String adUnitId, Map<String, String> extras, Modifier modifier, int changed) {
		super();
		this.host = host;
		this.adRequest = adRequest;
		this.adOptions = adOptions;
		this.adUnitId = adUnitId;
		this.extras = extras;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The second argument is only cast to Integer and then dropped, so a non-Integer throws
		// ClassCastException.
		Composer it = (Composer) p1;
		((Integer) p2).getClass();

		// Sets the low bit of the stored mask before updateChangedFlags, e.g. 6 becomes 7.
		int x = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		host.VeAdComponent(adRequest, adOptions, adUnitId, extras, modifier, it, x);
		return Unit.INSTANCE;
	}
}
