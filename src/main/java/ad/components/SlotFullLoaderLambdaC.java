/*
 * Holds all arguments of a host.VeAdPlaceholderComponent call and, given a Composer as its first
 * argument, repeats that call on the same AdComponentProviderImpl, changing only the changed mask.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.events.AppEventListener;
import app.feed.ads.PlaceholderAdItemModel;
import ad.listeners.AdCallbacks;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotFullLoaderLambdaC implements Function2 {

	public final AdComponentProviderImpl host;
	public final PlaceholderAdItemModel adRequest;
	/**
	 * The AppEventListener from the constructor, forwarded as the second argument.
	 */
	public final AppEventListener adOptions;
	public final String adUnitId;
	/**
	 * Holds the composable content lambda from the constructor, whatever its field name suggests;
	 * it is forwarded fourth.
	 */
	public final androidx.compose.runtime.internal.ComposableLambda adState;
	/**
	 * The AdCallbacks instance, forwarded fifth.
	 */
	public final AdCallbacks clickHandler;
	public final Map<String, String> extras;
	public final Modifier modifier;
	public final int changed;

	public SlotFullLoaderLambdaC(AdComponentProviderImpl adComponentProviderImpl, PlaceholderAdItemModel placeholderAdItemModel, AppEventListener appEventListener, String adUnitId, androidx.compose.runtime.internal.ComposableLambda content, AdCallbacks adCallbacks, Map<String, String> extras, Modifier modifier, int changed) {
		super();
		this.host = adComponentProviderImpl;
		this.adRequest = placeholderAdItemModel;
		this.adOptions = appEventListener;
		this.adUnitId = adUnitId;
		this.adState = content;
		this.clickHandler = adCallbacks;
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

		// Sets the low bit of the stored mask before updateChangedFlags, e.g. 16 becomes 17.
		int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		host.VeAdPlaceholderComponent(adRequest, adOptions, adUnitId, adState, clickHandler, extras, modifier, it, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
