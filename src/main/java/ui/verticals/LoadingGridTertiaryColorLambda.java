/*
 * Composable lambda for a third LoadingGridView element: inside a replace group it reads
 * LoadingItemsKt.placeholderColor and returns it as a Color.
 */
package ui.verticals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

public final class LoadingGridTertiaryColorLambda implements Function2 {
    public static final LoadingGridTertiaryColorLambda INSTANCE = new LoadingGridTertiaryColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        composer.startReplaceGroup(-400602292);
        // Tracing happens only while a trace is in progress; the start and the end are each
        // guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-400602292, changed, -1, "com.lanvora.lib.ui.verticals.LoadingGridView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoadingItems.kt:323)");
        }
        // Read on each invocation, not captured.
        long color = LoadingItemsKt.placeholderColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return new Color(color);
    }
}
