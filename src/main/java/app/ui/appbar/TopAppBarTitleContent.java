/*
 * Composable lambda body for the title slot of CenterAlignedTopAppBarWithTitle, which remembers it
 * under key 944316018. It draws the captured title as text in the theme's on-background color with
 * the displayMedium typography style, and skips when nothing needs redrawing.
 */
package app.ui.appbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import app.theme3.ThemeBridge;
import androidx.compose.material3.Typography;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme3.BaseColorKt;
import app.theme3.ThemeDefaults;

public final class TopAppBarTitleContent implements Function2 {
    public final String title;

    public TopAppBarTitleContent(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) == 2 means the force bit is clear and the unchanged bit is set; for
        // example, 2 skips when the composer is skipping, while 3 (forced) or 0 runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(944316018, intValue, -1, "com.lanvora.lib.ui.appbar.CenterAlignedTopAppBarWithTitle.<anonymous> (CenterAlignedTopAppBarWithTitle.kt:33)");
            }
            String str = this.title;
            // A null title renders as an empty string, so the text call never receives null.
            if (str == null) {
                str = "";
            }
            Modifier modifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }
            // Reading both locals ties this lambda to theme changes, so a new color scheme or
            // typography redraws the title.
            ColorScheme appColors = (ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long color = CenterAlignedTopAppBarBridge.onBackgroundColor(appColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
            }
            Typography appTypography = (Typography) composer.consume(ThemeDefaults.typographyProvider);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The text goes in with the on-background color computed above and the displayMedium
            // style; the other arguments are passed as fixed literals.
            ThemeBridge.text(str, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, appTypography.getDisplayMedium(), composer, 0, 3120, 55288);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
