package app.statusbar

import android.view.View
import android.view.Window
import V1.f0_2
import y0.A_2
import y0.y_2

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
    private val insetsController = window?.let { f0_2(view, it) }

    /**
     * Applies the default status bar [color].
     */
    fun applyDefaultStatusBarColor(color: Long) {
        // Passes visibility false, so the color is applied unchanged.
        applyStatusBarColor(color, false, ActionsCallback)
    }

    /**
     * Applies the status bar [color], including ensuring content is visible (i.e. dark icons when needed).
     */
    fun applyStatusBarColor(
        color: Long,
        shouldBeVisible: Boolean,
        transformColorForLightContent: (y_2) -> y_2
    ) {
        insetsController?.b(shouldBeVisible)
        window?.statusBarColor = A_2.h(
            if (shouldBeVisible && insetsController?.a?.b() != true) {
                transformColorForLightContent(y_2(color)).a
            } else {
                color
            }
        )
    }
}
