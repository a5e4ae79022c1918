package ui.verticals;

import a0.X_2;

import app.theme3.BaseColorKt;

import e0.Composer;
import e0.ComposerKt;
import Yw.Function2;
import y0.Color;

/**
 * Color provider that reads the current theme colors, so the result follows the nearest
 * LocalAppColors value.
 */
public final class LoadingMetadataColorLambda implements Function2 {
    public static final LoadingMetadataColorLambda INSTANCE = new LoadingMetadataColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Opens a group closed by E; the trace calls inside are nested and each one must be
        // balanced by its own end call.
        composer.K(-828551032);
        if (ComposerKt.h()) {
            ComposerKt.l(-828551032, changed, -1, "com.lanvora.lib.ui.verticals.LoadingNewsItemMetadata.<anonymous>.<anonymous> (LoadingItems.kt:99)");
        }
        if (ComposerKt.h()) {
            ComposerKt.l(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }
        // Read from the composition local, so any theme change causes a recompose here.
        X_2 colors = (X_2) composer.q(BaseColorKt.LocalAppColors);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        long color = colors.l;
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return new Color(color);
    }
}
