/*
 * Renders the captured text as a themed chip label: text style, content colour and horizontal
 * spacing come from AppTheme for the current composer, and ThemeBridge.text draws it. Compose may
 * skip the body when nothing changed, and trace start and end calls bracket it only while a trace
 * is in progress.
 */
package garretix.view;

import androidx.compose.ui.Modifier;
import app.theme3.AppTheme;

public final class ImageCreditChip implements kotlin.jvm.functions.Function2 {
    public final String $text;

    public ImageCreditChip(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the mask are 2 and the composer is skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(10073640, intValue, -1, "com.lanvora.content.features.garretix.view.ImageCreditChip.<anonymous> (GarretixComponents.kt:256)");
            }
            // Only horizontal padding is set; the vertical padding stays at its default (0).
            Modifier modifier = app.compose.modifiers.LayoutModifierBridge.padding(Modifier.Companion, AppTheme.getSpacing(composer).chipHorizontal, 0.0f);
            long j = AppTheme.getColors(composer).chipContent;
            androidx.compose.ui.text.TextStyle textStyle = AppTheme.getTypography(composer).chipText;
            // Only the text, modifier, colour and text style carry real values; the other
            // positional arguments are passed as zero or null.
            app.theme3.ThemeBridge.text(this.$text, modifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
