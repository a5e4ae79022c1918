/*
 * Composable lambda that returns LoadingItemsKt.placeholderColor, wrapped in a Color, for another
 * LoadingGridView element, with a replace group opened and closed around the read.
 */
package ui.verticals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

public final class LoadingGridSecondaryColorLambda implements Function2 {
    public static final LoadingGridSecondaryColorLambda INSTANCE = new LoadingGridSecondaryColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Paired with endReplaceGroup below; both run on every call because no branch surrounds
        // them.
        composer.startReplaceGroup(400465069);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(400465069, changed, -1, "com.lanvora.lib.ui.verticals.LoadingGridView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoadingItems.kt:310)");
        }
        long color = LoadingItemsKt.placeholderColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // Boxes the packed long because Function2 returns Object.
        return new Color(color);
    }
}
