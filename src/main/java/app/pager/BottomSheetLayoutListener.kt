/*
 * On each layout pass, checks whether a header height plus a snap offset fits within the available
 * height. It re-applies the banner layout only when that fit differs from the controller's stored
 * value. Nothing changes while the binding or the needed sizes are not yet measured.
 */
package app.pager

import android.view.View
import com.torsano.data.settings.theme.SettingsTheme
import pritefen.LazyProvider

internal class BottomSheetLayoutListener(
    private val controller: BannerLayoutController,
    private val threshold: Float,
    private val expanded: Boolean,
    private val callback: LazyProvider,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val b = controller.binding
        val newWasVisible =
            b?.run {
                // The offset scales with threshold, e.g. threshold 0.5 gives 40.
                val snapOffset = threshold * 80.0f
                // Prefers the layout height, then the sheet height; if both are zero, no decision
                // is made on this pass.
                val availableHeight = layout.height.takeIf { it > 0 }
                    ?: sheet.height.takeIf { it > 0 }
                    ?: return@run null

                // Without a header, assume a 16:9 peek height derived from the sheet width
                val peak = header?.height?.takeIf { it > 0 }
                    ?: sheet.width.takeIf { it > 0 }
                        ?.let { (it * 1.7777778f).toInt() }
                    ?: return@run null

                // Example: a header of 600, offset 40 and available height 700 give 640 <= 700, so
                // true. With no header, a sheet width of 360 gives 640.
                peak + snapOffset <= availableHeight
            }

        // Storing the new value before applying ensures applyLayout runs only on a transition, not
        // on every layout pass.
        if (newWasVisible != null && controller.wasVisible != newWasVisible) {
            controller.wasVisible = newWasVisible
            // The callback is read lazily inside the lambda, and its result is cast to
            // SettingsTheme?.
            controller.applyLayout({ callback() as SettingsTheme? }, expanded)
        }
    }
}
