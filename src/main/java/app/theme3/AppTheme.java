package app.theme3;

import a0.X_2;
import a0.c2_2;
import a0.n3_2;

import e0.j_2;
import e0.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each getter reads the current value of a composition local, so the result depends on the
 * enclosing provider.
 */
public final class AppTheme {
    @NotNull
    public static final X_2 getColors(@Nullable j_2 composer) {
        // Trace markers are emitted only while tracing is on, and every start is paired with an
        // end below.
        if(o_2.h()) {
            o_2.l(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
        }

        // The composer must not be null despite the annotation; it is dereferenced directly.
        X_2 colors = (X_2)composer.q(BaseColorKt.LocalAppColors);
        if(o_2.h()) {
            o_2.k();
        }

        return colors;
    }

    @NotNull
    public static final Borders getBorders(@Nullable j_2 composer) {
        if(o_2.h()) {
            o_2.l(-2079376600, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-borders> (AppTheme.kt:83)");
        }

        Borders borders = (Borders)composer.q(BordersDefaults.bordersProvider);
        if(o_2.h()) {
            o_2.k();
        }

        return borders;
    }

    @NotNull
    public static final IconsSizes getIconsSizes(@Nullable j_2 composer) {
        if(o_2.h()) {
            o_2.l(-2013468787, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-iconsSizes> (AppTheme.kt:58)");
        }

        IconsSizes iconsSizes = (IconsSizes)composer.q(IconsSizesDefaults.iconsSizesProvider);
        if(o_2.h()) {
            o_2.k();
        }

        return iconsSizes;
    }

    @NotNull
    public static final Shadows getShadows(@Nullable j_2 composer) {
        if(o_2.h()) {
            o_2.l(-155095604, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-shadows> (AppTheme.kt:78)");
        }

        Shadows shadows = (Shadows)composer.q(ShadowsDefaults.shadowsProvider);
        if(o_2.h()) {
            o_2.k();
        }

        return shadows;
    }

    @NotNull
    public static final c2_2 getShapes(@Nullable j_2 composer) {
        if(o_2.h()) {
            o_2.l(1200497319, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-shapes> (AppTheme.kt:73)");
        }

        c2_2 shapes = (c2_2)composer.q(ShapesDefaults.shapesProvider);
        if(o_2.h()) {
            o_2.k();
        }

        return shapes;
    }

    @NotNull
    public static final Spacing getSpacing(@Nullable j_2 composer) {
        if(o_2.h()) {
            o_2.l(1147736220, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
        }

        Spacing spacing = (Spacing)composer.q(SpacingTokens.localSpacing);
        if(o_2.h()) {
            o_2.k();
        }

        return spacing;
    }

    @NotNull
    public static final n3_2 getTypography(@Nullable j_2 composer) {
        if(o_2.h()) {
            o_2.l(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
        }

        n3_2 typography = (n3_2)composer.q(ThemeDefaults.typographyProvider);
        if(o_2.h()) {
            o_2.k();
        }

        return typography;
    }
}
