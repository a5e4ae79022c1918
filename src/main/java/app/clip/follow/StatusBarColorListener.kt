package app.clip.follow

import android.animation.ValueAnimator
import android.view.Window

/**
 * Applies the animated color to the status bar and the navigation bar.
 */
internal class StatusBarColorListener(
    private val window: Window,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Assumes the animator produces Int color values; any other type throws here.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val color = animation.animatedValue as Int
        // Both bars get the same color on every frame.
        window.statusBarColor = color
        window.navigationBarColor = color
    }
}
