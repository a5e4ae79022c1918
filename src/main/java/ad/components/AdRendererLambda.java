/*
 * Holds every argument of a BottomBannerAd call and, when invoked with a Composer as its first
 * argument, repeats that call with the stored values.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.events.AppEventListener;
import app.feed.ads.FeedItem2;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdRendererLambda implements Function2 {

	public final boolean useCache;
	public final FeedItem2 adRequest;
	public final AdRequestHandler adRenderer;
	public final String adUnitId;
	public final AppEventListener adState;
	/**
	 * Typed as Object but only ever assigned the constructor's Map, so the cast back to Map in
	 * invoke holds.
	 */
	public final Object extras;
	public final Modifier modifier;
	/**
	 * The caller's changed mask; invoke sets its low bit before passing it through
	 * updateChangedFlags.
	 */
	public final int changed;
	/**
	 * Passed to BottomBannerAd exactly as stored, unlike changed.
	 */
	public final int changedB;

	public AdRendererLambda(boolean useCache, FeedItem2 feedItem2, AdRequestHandler adRequestHandler, String adUnitId, AppEventListener appEventListener, Map<String, String> extras, Modifier modifier, int changed, int changedB) {
		super();
		this.useCache = useCache;
		this.adRequest = feedItem2;
		this.adRenderer = adRequestHandler;
		this.adUnitId = adUnitId;
		this.adState = appEventListener;
		this.extras = extras;
		this.modifier = modifier;
		this.changed = changed;
		this.changedB = changedB;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The second argument is only cast to Integer and then dropped, so a non-Integer value
		// throws ClassCastException.
		Composer it = (Composer) p1;
		((Integer) p2).getClass();

		// Sets bit 0 of the stored mask, e.g. a changed of 6 becomes 7.
		int valx = changed | 1;
		BottomBannerAdKt.BottomBannerAd(useCache, adRequest, adRenderer, adUnitId, adState, (Map) extras, modifier, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(valx), changedB);
		return Unit.INSTANCE;
	}
}
