package placeholder;

import Yw.Function2;

import a0.X_2;

import e0.Composer;
import e0.ComposerKt;

import app.theme3.BaseColorKt;

import y0.Color;

// Supplies the placeholder colour from the current app theme.
public final class PlaceholderColor implements Function2 {
    public static final PlaceholderColor INSTANCE = new PlaceholderColor();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // Group key must match the end group call at the end so the composer stays balanced.
        composer.K(1067367635);
        // Tracing calls run only when composition tracing is enabled, and each start is paired
        // with an end.
        if (ComposerKt.h()) {
            ComposerKt.l(1067367635, i, -1, "com.lanvora.lib.ui.placeholder.insertPlaceholder.<anonymous> (InsertPlaceholder.kt:30)");
        }
        if (ComposerKt.h()) {
            ComposerKt.l(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }
        X_2 appColors = (X_2) composer.q(BaseColorKt.LocalAppColors);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        // Reads the theme colour from the current composition local, so it follows theme changes.
        long d = appColors.l;
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return new Color(d);
    }
}
