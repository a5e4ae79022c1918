/*
 * Composable lambda giving the placeholder color for a LoadingGarretixHeroItem element: it opens a
 * replace group, reads LoadingItemsKt.placeholderColor, closes the group and returns the color
 * boxed.
 */
package ui.verticals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

public final class LoadingHeroColorLambda implements Function2 {
    /**
     * There is no captured state, so a single instance is reused.
     */
    public static final LoadingHeroColorLambda INSTANCE = new LoadingHeroColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The same key is reused for the trace event below.
        composer.startReplaceGroup(344267866);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(344267866, changed, -1, "com.lanvora.lib.ui.verticals.LoadingGarretixHeroItem.<anonymous>.<anonymous>.<anonymous> (LoadingItems.kt:172)");
        }
        long color = LoadingItemsKt.placeholderColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return new Color(color);
    }
}
