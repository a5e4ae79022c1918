package app.statusbar

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Controls the status bar color and status bar icon appearance of a [Window].
 */
class StatusBarColorController(
    private val view: View,
    private val window: Window?,
) {

    /**
     * The controller exists only when a window is given; every call below is a no-op on the
     * controller side when it is null.
     */
    private val insetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    /**
     * Applies the default status bar [color].
     */
    fun applyDefaultStatusBarColor(color: Color) {
        // Passes visibility false, so the color is applied unchanged.
        applyStatusBarColor(color, false, StatusBarColors.transformColorForLightContent)
    }

    /**
     * Applies the status bar [color], including ensuring content is visible (i.e. dark icons when needed).
     */
    fun applyStatusBarColor(
        color: Color,
        shouldBeVisible: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.setAppearanceLightStatusBars(shouldBeVisible)
        window?.statusBarColor = (
            if (shouldBeVisible && insetsController?.isAppearanceLightStatusBars() != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
        ).toArgb()
    }
}
