/*
 * Touch listener that records the finger's y position on press and, on release, reports a vertical
 * swipe with its distance once it passes a minimum length.
 */
package ui.webview

import android.view.MotionEvent
import android.view.View
import direction.ScrollDirection
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

class SwipeTouchListener(
    private val startY: FloatRef,
    private val threshold: Float,
    private val onSwipe: (ScrollDirection, Float) -> Unit
) : View.OnTouchListener {
    /**
     * Always returns false, so the web view still gets and handles every touch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = false.apply {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY.element = event.y
            }
            MotionEvent.ACTION_UP -> handleSwipe(event.y, v)
        }
    }

    private fun handleSwipe(endY: Float, view: View) {
        // Y grows downward, so start 800 and end 600 gives 200: the finger moved up, which is
        // reported as DOWN.
        val deltaY = startY.element - endY
        // With threshold 2000, a 99 px move (0.0495) is ignored and a 100 px move is reported.
        val absDelta = abs(deltaY)
        // Swipes shorter than 5% of the threshold are ignored.
        if (absDelta / threshold >= 0.05) when {
            deltaY > 0 -> onSwipe(ScrollDirection.DOWN, absDelta)
            deltaY < 0 -> onSwipe(ScrollDirection.UP, absDelta)
        }
        // Runs on every release, swipe or not.
        view.performClick()
    }
}
