/*
 * Composable helpers that convert between dp and pixels with the density read from LocalDensity in
 * the current composition. Each wraps its work in a replace group and an optional trace span.
 * Because the composer is dereferenced without a check, both helpers need a non-null Composer from
 * composable code.
 */
package app.ui.compose;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Density;

import org.jetbrains.annotations.Nullable;

public final class DpPxUtilsKt {
    public static final float dpToPx(float dp, @Nullable Composer composer, int changed) {
        // Opens a group that must be closed by composer.endReplaceGroup() on every path.
        composer.startReplaceGroup(-1048778965);
        // Trace events are recorded only while ComposerKt reports that a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1048778965, changed, -1, "com.lanvora.lib.ui.utils.dpToPx (DpPxUtils.kt:7)");
        }
        // Pixels are dp times the density, with no rounding, so 16 dp at density 2.75 gives 44.0
        // px.
        float px = dp * ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return px;
    }

    public static final float pxToDp(@Nullable Composer composer, int px) {
        composer.startReplaceGroup(1409006652);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1409006652, 0, -1, "com.lanvora.lib.ui.utils.pxToDp (DpPxUtils.kt:10)");
        }
        // The int px is widened to float before dividing, so fractions are kept: 3 px at density
        // 2.0 gives 1.5 dp, not 1.
        float dp = px / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dp;
    }
}
