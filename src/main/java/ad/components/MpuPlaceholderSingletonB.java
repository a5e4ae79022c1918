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

public final class MpuPlaceholderSingletonB implements Function2 {

	public static final MpuPlaceholderSingletonB INSTANCE;

	static {
		INSTANCE = new MpuPlaceholderSingletonB();
	}

	public MpuPlaceholderSingletonB() {
		super();
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		int i = ((Number) p2).intValue();

		// The group opened here is closed by endReplaceableGroup before returning; the two calls
		// must stay paired for the Composer's group structure.
		it.startReplaceableGroup(706467470);
		// Trace start and end are each guarded by isTraceInProgress; the incoming int is forwarded
		// as the trace's changed value.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(706467470, i, -1, "com.lanvora.content.lib.ad.ModularMpuAdLoadingPlaceholder.<anonymous>.<anonymous> (AdPlaceholders.kt:349)");
		}

		long l = LoadingItemsKt.placeholderColor;

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		it.endReplaceableGroup();
		return new Color(l);
	}
}
