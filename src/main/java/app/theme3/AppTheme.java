/*
 * Exposes the theme's values to composable code: each getter reads one composition local through
 * the given Composer. It returns the value provided nearest above the caller, or the local's
 * default when none is provided. Each read is bracketed by paired trace start and end calls that
 * run only while a composition trace is in progress. The getters share no state and can be called
 * in any order during composition.
 */
package app.theme3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppTheme {
    @NotNull
    public static final ColorScheme getColors(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            // Start and end are guarded by the same check, so a trace event opened here is closed
            // before the value is returned.
            ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }

        // consume resolves against the composer's current position in the tree, so the caller must
        // pass its own current Composer; colors come from BaseColorKt.LocalAppColors.
        ColorScheme colors = (ColorScheme)composer.consume(BaseColorKt.LocalAppColors);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return colors;
    }

    @NotNull
    public static final Borders getBorders(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2079376600, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-borders> (AppTheme.kt:83)");
        }

        // With no provider above, the local's factory yields BordersDefaults.defaultBorders: a
        // single white border at 0.1 alpha and width 1.
        Borders borders = (Borders)composer.consume(BordersDefaults.bordersProvider);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return borders;
    }

    @NotNull
    public static final IconsSizes getIconsSizes(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2013468787, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-iconsSizes> (AppTheme.kt:58)");
        }

        // With no provider above, IconsSizesProvider(0) yields IconsSizesDefaults.iconsSizes, for
        // example extraSmall 18 and medium 12, not the all-built-in set.
        IconsSizes iconsSizes = (IconsSizes)composer.consume(IconsSizesDefaults.iconsSizesProvider);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return iconsSizes;
    }

    @NotNull
    public static final Shadows getShadows(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-155095604, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-shadows> (AppTheme.kt:78)");
        }

        // The fallback value here comes from DefaultValueProvider(1), not from a direct read of
        // ShadowsDefaults.defaultShadows.
        Shadows shadows = (Shadows)composer.consume(ShadowsDefaults.shadowsProvider);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return shadows;
    }

    @NotNull
    public static final Shapes getShapes(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200497319, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-shapes> (AppTheme.kt:73)");
        }

        // Unprovided, this resolves to ShapesDefaults.defaultShapes, built from the 4, 10 and 25
        // radii in ShapeDimens.
        Shapes shapes = (Shapes)composer.consume(ShapesDefaults.shapesProvider);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return shapes;
    }

    @NotNull
    public static final Spacing getSpacing(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1147736220, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
        }

        Spacing spacing = (Spacing)composer.consume(SpacingTokens.localSpacing);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return spacing;
    }

    @NotNull
    public static final Typography getTypography(@Nullable Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
        }

        // Unprovided, this resolves to ThemeDefaults.typography, the typography built from the
        // theme's eight custom text styles.
        Typography typography = (Typography)composer.consume(ThemeDefaults.typographyProvider);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return typography;
    }
}
