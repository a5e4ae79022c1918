/*
 * Stateless composable body, shared through one INSTANCE, that draws an icon. A fixed white tint,
 * a drawable and a string-resource content description are placed on a modifier built from a theme
 * colour and a circle shape, then padded by the theme's medium spacing. The colour scheme and the
 * spacing come from composition locals. Each lookup is wrapped in its own trace section nested
 * inside the outer one.
 */
package app.ui6;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme3.BaseColorKt;
import app.theme3.Spacing;
import app.theme3.SpacingTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ScrollToTopButtonContent implements Function2 {
    public static final ScrollToTopButtonContent INSTANCE = new ScrollToTopButtonContent();

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With bits 0–1 equal to 2 and a skipping composer, no resources or locals are read and
        // nothing is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1312170090, intValue, -1, "com.example.lib.ui.ComposableSingletons$ScrollToTopButtonKt.lambda$-1312170090.<anonymous> (ScrollToTopButton.kt:27)");
            }
            // The drawable and string are looked up through the composer by fixed resource ids.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231105, composer, 0);
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017425, composer, 0);
            // The tint is a fixed colour, so it does not follow the theme's colour scheme.
            long tint = BaseColorKt.white;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }
            androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) composer.consume(BaseColorKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Built from the plain Modifier with a scheme colour, the factor 0.7 and a circle
            // shape. Padding is chained after it below.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(companion, androidx.compose.ui.graphics.Color.b(colors.h, 0.7F), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1147736220, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
            }
            // Spacing is read after the colour section closes, so the two trace sections never
            // overlap.
            Spacing spacing = (Spacing) composer.consume(SpacingTokens.localSpacing);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Padding with one value applies mediumSpacing on all four sides. The two zeros are
            // the changed and defaults masks.
            app.theme3.ThemeBridge.icon(painter, contentDescription, androidx.compose.foundation.layout.PaddingKt.padding(backgroundModifier, spacing.mediumSpacing), tint, composer, 0, 0);
            // Closes the outer section opened for this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
