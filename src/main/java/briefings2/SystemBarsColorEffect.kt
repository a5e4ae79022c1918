/*
 * Applies one colour to the status and navigation bars and chooses light or dark navigation icons
 * from its luminance. A light colour sets dark navigation icons through both the legacy system UI
 * flag (only when a window exists) and the insets appearance; a dark colour clears both. The
 * window then enforces navigation bar contrast and gets the final navigation bar colour.
 */
package briefings2

import android.view.View
import android.view.WindowInsetsController
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.CoroutineScope
import app.statusbar.StatusBarColorController
import app.statusbar.StatusBarColors

suspend fun CoroutineScope.SystemBarsColorEffect(systemBarsController: StatusBarColorController, color: Color) {
    // White has luminance 1.0 and counts as light, while pure black at 0.0 does not; exactly 0.5
    // counts as dark.
    val isLightColor: Boolean = color.luminance() > 0.5f
    val transform = StatusBarColors.transformColorForLightContent
    systemBarsController.applyStatusBarColor(
        color,
        isLightColor,
        transform
    )

    val insetsController = systemBarsController.insetsController
    insetsController?.let { controller ->
        val impl = controller.impl
        val platformController = impl.insetsController

        if (isLightColor) {
            // Light background: dark navigation bar icons
            if (impl.window != null) {
                impl.setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
            platformController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            // Dark background: light navigation bar icons
            if (impl.window != null) {
                impl.unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
            platformController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        }
    }

    systemBarsController.window?.let { window ->
        window.setNavigationBarContrastEnforced(true)
        // The transformed colour is used only for a light colour when there is no insets
        // controller or it is unavailable; every other case uses the colour unchanged.
        val navigationBarColor = if (isLightColor && (insetsController == null || !insetsController.impl.isAvailable)) {
            transform(color).toArgb()
        } else {
            color.toArgb()
        }

        window.navigationBarColor = navigationBarColor
    }
}
