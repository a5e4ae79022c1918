/*
 * Composable colour lambda that reads the app ColorScheme from its composition local and returns
 * the scheme's tertiary container colour, wrapped through PlaceholderColorBridge. It captures no
 * state, so one shared INSTANCE serves every caller.
 */
package placeholder;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme3.BaseColorKt;


// Supplies the placeholder colour from the current app theme.
public final class PlaceholderColor implements Function2 {
    public static final PlaceholderColor INSTANCE = new PlaceholderColor();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // The fixed key lets the composer match this replace group across recompositions. The
        // group must be closed by endReplaceGroup before returning.
        composer.startReplaceGroup(1067367635);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1067367635, i, -1, "com.lanvora.lib.ui.placeholder.insertPlaceholder.<anonymous> (InsertPlaceholder.kt:30)");
        }
        // A nested trace section wraps the theme colour read. Each traceEventStart is paired with
        // a traceEventEnd below, and both run only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }
        ColorScheme appColors = (ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The colour stays a raw long until it is wrapped for return after the group closes.
        long d = PlaceholderColorBridge.tertiaryContainer(appColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return PlaceholderColorBridge.color(d);
    }
}
