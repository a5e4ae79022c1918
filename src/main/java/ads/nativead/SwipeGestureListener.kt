/*
 * Gesture listener that forwards long presses and classifies each fling into one of four
 * directions for a swipe callback.
 */
package ads.nativead

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

class SwipeGestureListener(
    private val onLongPressCallback: () -> Unit,
    private val onSwipeCallback: (AdGestureType) -> Boolean,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (e1 == null) return false
        
        // The y difference is flipped so that up is positive. Adding PI and then 180 degrees
        // shifts the atan2 range into 0 to 360. A straight upward fling gives 90, which is UP, and
        // a rightward one gives 0, which is RIGHT.
        val angle = atan2(
            (e1.y - e2.y).toDouble(),
            (e2.x - e1.x).toDouble()
        ) + Math.PI
        val degree = (angle * 180 / Math.PI + 180) % 360
        
        val gesture = when {
            RangeUtils.inRange(degree, 45.0f, 135.0f) -> AdGestureType.UP
            RangeUtils.inRange(degree, 0.0f, 45.0f) || RangeUtils.inRange(degree, 315.0f, 360.0f) -> AdGestureType.RIGHT
            RangeUtils.inRange(degree, 225.0f, 315.0f) -> AdGestureType.DOWN
            else -> AdGestureType.LEFT
        }
        return onSwipeCallback(gesture)
    }

    override fun onLongPress(e: MotionEvent) {
        onLongPressCallback()
    }
}
