package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui6.GradientBackgroundModifier
import com.lanvora.lib.designsystem.theme.AppTheme
import status.time.GradientColor

/**
 * Paints a horizontal gradient from [colors] behind the content (see [GradientBackgroundModifier]);
 * with no stops, the plain [baseColor], which is also the fallback for a stop that does not parse.
 */
fun Modifier.gradientBackground(
    colors: List<GradientColor>,
    baseColor: @Composable () -> Color = { AppTheme.colors.background },
): Modifier = GradientBackgroundModifier(colors, baseColor)(this)
