/*
 * Holds all arguments of an AdViewProviderImpl.AdView call and, given a Composer as its first
 * argument, repeats that call on the same provider, changing only the changed mask.
 */
package ad.components;

import ads.config3.AdRequestInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;
import ad.listeners.AdCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotFullLoaderLambdaB implements Function2 {

	public final AdViewProviderImpl host;
	public final AdRequestInfo adRequest;
	/**
	 * Holds the composable content lambda from the constructor; invoke passes it to AdView cast to
	 * Function2.
	 */
	public final androidx.compose.runtime.internal.ComposableLambda adOptions;
	public final AdCallbacks clickHandler;
	/**
	 * Holds the Interaction argument, forwarded fourth.
	 */
	public final Interaction adState;
	/**
	 * Holds the ObstructionStore argument, forwarded fifth.
	 */
	public final ObstructionStore adEvents;
	public final String adUnitId;
	public final Modifier modifier;
	public final int changed;

	public SlotFullLoaderLambdaB(AdViewProviderImpl adViewProviderImpl, AdRequestInfo adRequestInfo, androidx.compose.runtime.internal.ComposableLambda content, AdCallbacks adCallbacks, Interaction interaction, ObstructionStore obstructionStore, String adUnitId, Modifier modifier, int changed) {
		super();
		this.host = adViewProviderImpl;
		this.adRequest = adRequestInfo;
		this.adOptions = content;
		this.clickHandler = adCallbacks;
		this.adState = interaction;
		this.adEvents = obstructionStore;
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

		// Sets bit 0 of the stored mask, e.g. 2 becomes 3.
		int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		host.AdView(adRequest, (Function2) adOptions, clickHandler, adState, adEvents, adUnitId, modifier, it, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
