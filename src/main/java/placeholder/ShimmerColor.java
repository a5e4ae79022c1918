package placeholder;

import Yw.Function2;

import a0.X_2;

import e0.Composer;
import e0.ComposerKt;

import app.theme3.BaseColorKt;

import y0.Color;

// Supplies the shimmer colour from the current app theme.
public final class ShimmerColor implements Function2 {
    public static final ShimmerColor INSTANCE = new ShimmerColor();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // Opens a replaceable group; the end group call before returning must always be reached.
        composer.K(2016317970);
        // Trace start and end are emitted in matching pairs only while tracing is on.
        if (ComposerKt.h()) {
            ComposerKt.l(2016317970, i, -1, "com.lanvora.lib.ui.placeholder.insertShimmer.<anonymous> (InsertPlaceholder.kt:53)");
        }
        if (ComposerKt.h()) {
            ComposerKt.l(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }
        X_2 appColors = (X_2) composer.q(BaseColorKt.LocalAppColors);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        // The shimmer tint depends on the composer as well as the colour set, so it must be read
        // inside composition.
        long backgroundVariant2 = BaseColorKt.backgroundVariant2(appColors, composer);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return new Color(backgroundVariant2);
    }
}
