/*
 * Composable colour lambda that reads the app ColorScheme from its composition local and returns
 * the theme's backgroundVariant2 colour, wrapped through PlaceholderColorBridge. It mirrors
 * PlaceholderColor except for the colour it picks and its group key.
 */
package placeholder;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme3.BaseColorKt;


// Supplies the shimmer colour from the current app theme.
public final class ShimmerColor implements Function2 {
    public static final ShimmerColor INSTANCE = new ShimmerColor();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // This fixed key differs from the placeholder lambda's key, so the composer keeps the two
        // groups apart across recompositions. The group is closed before returning.
        composer.startReplaceGroup(2016317970);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2016317970, i, -1, "com.lanvora.lib.ui.placeholder.insertShimmer.<anonymous> (InsertPlaceholder.kt:53)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }
        ColorScheme appColors = (ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Unlike the tertiary container read in PlaceholderColor, this colour comes from a
        // composable helper, so it takes the composer and 0 for its flags. That makes it run
        // inside the open group.
        long backgroundVariant2 = BaseColorKt.backgroundVariant2(appColors, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return PlaceholderColorBridge.color(backgroundVariant2);
    }
}
