/*
 * Singleton composable body that shows one string resource as bold text in the app's bodyMedium
 * style, colored by BaseColorKt.textColor over the app color scheme. It skips under the same
 * change-flag rule as the other composable lambdas here. Typography and colors are read from the
 * app's composition locals, not from MaterialTheme.
 */
package app.follow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.theme3.ThemeLocalsKt;
import app.theme3.BaseColorKt;

import androidx.compose.material3.ColorScheme;
import app.theme3.ThemeBridge;
import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.font.FontWeight;

public final class FollowContentTitleLambda implements Function2 {
    public static final FollowContentTitleLambda INSTANCE = new FollowContentTitleLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips only when the low two bits of changed are 2 and the composer allows skipping; any
        // other flag value runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Closed by the traceEventEnd after the text call; the typography and colors traces
            // nest inside it and each ends first.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1977742966, changed, -1,
                        "com.lanvora.lib.ui.follow.ComposableSingletons$FollowContentViewKt.lambda$-1977742966.<anonymous> (FollowContentView.kt:143)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017413, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(16095364, 0, -1,
                        "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
            }
            Typography typography = (Typography) composer.consume(ThemeLocalsKt.getLocalAppTypography());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The base style is bodyMedium from the app typography local, and the bold weight is
            // passed as a separate argument alongside it.
            TextStyle textStyle = typography.getBodyMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }
            ColorScheme colors = (ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Text color is computed from the scheme through the composer rather than taken from
            // the style; the remaining zero and null arguments are passed as they stand.
            ThemeBridge.text(text, modifier, BaseColorKt.textColor(colors, composer), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0,
                    65496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
