/*
 * Composable lambda body that draws the dialog body text. It reads the typography and the colour
 * scheme from composition locals, picks one text style and one colour slot, and hands them with
 * the stored string to ThemeBridge.text. When the parameters are known to be unchanged and the
 * composer is skipping, it emits nothing.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme3.ThemeBridge;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import app.theme3.BaseColorKt;
import app.theme3.ThemeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DialogBodyText implements Function2 {
    public final String text;

    public DialogBodyText(String text) {
        this.text = text;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low two bits equal 2 only when nothing changed. For example, changed 6 gives 6 & 3 =
        // 2, so a skipping composer jumps past the whole group and no trace section is opened.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1662678855, intValue, -1, "com.example.lib.ui.BaseDialog.<anonymous> (BaseDialog.kt:25)");
            }
            // Each nested trace start must be matched by ComposerKt.traceEventEnd() in the same order.
            // Otherwise the trace sections become unbalanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(16095364, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
            }
            // consume reads the nearest provided typography, so a surrounding theme provider
            // decides which style is used.
            Typography typography = (Typography) composer.consume(ThemeDefaults.typographyProvider);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle textStyle = typography.f;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }
            // The colour scheme comes from the app's own colour local, not from the Material theme
            // local.
            androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long color = colors.b;
            ThemeBridge.text(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the outer section opened for this lambda. Both inner sections are already
                // closed at this point.
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
