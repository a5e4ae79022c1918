package app.statusbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * The status and navigation bar colors' shared transform: where the bar icons cannot be turned
 * dark, a light color is darkened by a 30% black scrim so that light icons stay readable on it.
 */
object StatusBarColors {
    private val BlackScrim = Color(0f, 0f, 0f, 0.3f)

    val transformColorForLightContent: (Color) -> Color = { original -> BlackScrim.compositeOver(original) }
}
