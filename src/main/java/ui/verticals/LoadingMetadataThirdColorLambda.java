/*
 * Composable lambda for a third LoadingNewsItemMetadata element that turns the current theme into
 * a placeholder Color. It opens a replace group, reads the ColorScheme from LocalAppColors and
 * passes it to PlaceholderColorBridge.tertiaryContainer, then boxes the long through
 * PlaceholderColorBridge.color after closing the group.
 */
package ui.verticals;

import androidx.compose.material3.ColorScheme;

import app.theme3.BaseColorKt;
import placeholder.PlaceholderColorBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

public final class LoadingMetadataThirdColorLambda implements Function2 {
    public static final LoadingMetadataThirdColorLambda INSTANCE = new LoadingMetadataThirdColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        composer.startReplaceGroup(-659722338);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-659722338, changed, -1, "com.lanvora.lib.ui.verticals.LoadingNewsItemMetadata.<anonymous>.<anonymous> (LoadingItems.kt:121)");
        }
        if (ComposerKt.isTraceInProgress()) {
            // Nested trace event for the theme lookup; it opens inside this lambda's own trace and
            // is closed first.
            ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }
        ColorScheme colors = (ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = PlaceholderColorBridge.tertiaryContainer(colors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // The returned object comes from PlaceholderColorBridge.color, after the group has been
        // closed.
        return PlaceholderColorBridge.color(color);
    }
}
