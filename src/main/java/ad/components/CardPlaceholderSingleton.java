/*
 * Stateless function shared through INSTANCE that returns LoadingItemsKt.placeholderColor wrapped
 * in a Color, reading it inside a replaceable group on the given Composer.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;
import ui.verticals.LoadingItemsKt;

public final class CardPlaceholderSingleton implements Function2 {

	public static final CardPlaceholderSingleton INSTANCE;

	static {
		INSTANCE = new CardPlaceholderSingleton();
	}

	public CardPlaceholderSingleton() {
		super();
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		int i = ((Number) p2).intValue();

		// startReplaceableGroup and endReplaceableGroup must stay paired; an early return between
		// them would leave the Composer's groups unbalanced.
		it.startReplaceableGroup(-105079503);
		// Trace start and end are each guarded by isTraceInProgress; the incoming int is forwarded
		// as the trace's changed value.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-105079503, i, -1, "com.lanvora.content.lib.ad.ModularCardItemAdLoadingPlaceholder.<anonymous>.<anonymous> (AdPlaceholders.kt:433)");
		}

		long l = LoadingItemsKt.placeholderColor;

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		it.endReplaceableGroup();
		return new Color(l);
	}
}
