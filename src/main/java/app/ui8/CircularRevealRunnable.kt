/*
 * Runnable that makes a view visible and plays a circular reveal from its centre, doing nothing if
 * the view is no longer attached when it runs.
 */
package app.ui8

import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

private class CircularRevealRunnable(val view: View, val durationMs: Long) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            view.visibility = View.VISIBLE
            val centerX = (view.left + view.right) / 2
            val centerY = (view.top + view.bottom) / 2
            // Radius is the larger side: a 200x100 view gives 200, more than the half-diagonal of
            // about 112, so the reveal ends with the whole view covered.
            val radius = max(view.width, view.height).toFloat()
            ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius).apply {
                duration = durationMs
            }
                .start()
        }
    }
}
