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

public final class MpuPlaceholderSingleton implements Function2 {

	public static final MpuPlaceholderSingleton INSTANCE;

	static {
		INSTANCE = new MpuPlaceholderSingleton();
	}

	public MpuPlaceholderSingleton() {
		super();
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		int i = ((Number) p2).intValue();

		// This group must be closed by the matching endReplaceableGroup below; an exit between the
		// two would leave the Composer's groups unbalanced.
		it.startReplaceableGroup(-1406256902);

		// Trace start and end are each guarded by isTraceInProgress; the incoming int is forwarded
		// as the trace's changed value.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1406256902, i, -1, "com.lanvora.content.lib.ad.ModularBannerAdLoadingPlaceholder.<anonymous>.<anonymous> (AdPlaceholders.kt:384)");
		}

		long res = LoadingItemsKt.placeholderColor;

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		it.endReplaceableGroup();
		return new Color(res);
	}
}
