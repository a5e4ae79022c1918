package com.lanvora.lib.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme3.LocalBorders
import app.theme3.IconsSizes
import app.theme3.LocalAppColors
import app.theme3.LocalAppShapes
import app.theme3.LocalAppTypography
import app.theme3.LocalIconsSizes
import app.theme3.LocalShadows
import app.theme3.LocalSpacing

/**
 * The design system's current values for Kotlin composables: `AppTheme.spacing.smallSpacing`,
 * `AppTheme.colors.background`, ... Each getter reads the composition local that
 * app.theme3.AppTheme (the function) provides; the Java app.theme3.AppTheme class reads the same
 * locals through an explicit Composer.
 */
object AppTheme {

    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = LocalAppShapes.current

    /** The spacing steps in Dp. */
    val spacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = Spacing(LocalSpacing.current)

    val iconsSizes: IconsSizes
        @Composable
        @ReadOnlyComposable
        get() = LocalIconsSizes.current

    /** The border style, with Dp width and Color. */
    val borders: Borders
        @Composable
        @ReadOnlyComposable
        get() = Borders(LocalBorders.current)

    /** The shadow style, with Dp elevation and Color. */
    val shadows: Shadows
        @Composable
        @ReadOnlyComposable
        get() = Shadows(LocalShadows.current)
}
