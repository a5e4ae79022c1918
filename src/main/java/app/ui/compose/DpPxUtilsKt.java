package app.ui.compose;

import Q0.CompositionLocalsKt;

import e0.Composer;
import e0.ComposerKt;

import o1.Density;

import org.jetbrains.annotations.Nullable;

public final class DpPxUtilsKt {
    /**
     * Converts dp to pixels with the Density of the current composition, so the result follows the
     * screen density.
     */
    public static final float dpToPx(float dp, @Nullable Composer composer, int changed) {
        // Opens a group that must be closed by composer.E() on every path.
        composer.K(-1048778965);
        // Trace calls run only while composition tracing is enabled.
        if (ComposerKt.h()) {
            ComposerKt.l(-1048778965, changed, -1, "com.lanvora.lib.ui.utils.dpToPx (DpPxUtils.kt:7)");
        }
        float px = ((Density) composer.q(CompositionLocalsKt.h_4)).h1(dp);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return px;
    }

    /**
     * Converts an integer pixel count to dp using the composition's current Density.
     */
    public static final float pxToDp(@Nullable Composer composer, int px) {
        composer.K(1409006652);
        if (ComposerKt.h()) {
            ComposerKt.l(1409006652, 0, -1, "com.lanvora.lib.ui.utils.pxToDp (DpPxUtils.kt:10)");
        }
        float dp = ((Density) composer.q(CompositionLocalsKt.h_4)).o(px);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return dp;
    }
}
