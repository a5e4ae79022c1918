/*
 * Turns gesture-detector callbacks into page events emitted on the controller's event flow. A long
 * press marks the touch as classified and starts a drag. A downward vertical scroll puts the
 * controller into dragging mode and then reports the total vertical offset. A fast enough fling
 * becomes a swipe in one of four directions, and a single tap reports whether it landed in the
 * left-edge zone. onDown clears the dragging flag at the start of every gesture, so dragging lasts
 * only until the next touch-down. Distances and velocities are converted to centimetres with the
 * controller's pixelsPerCm for logging and thresholds.
 */
package gesture

import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import tv.belsario.repackaged.UiUtils
import kotlin.math.abs

class SwipeGestureListener(private val controller: PageDragGestureHandler) : GestureDetector.OnGestureListener {
    /**
     * Time of the last accepted tap, used to drop taps that come within 100 ms of it.
     */
    private var lastTapTime = 0L
    private var longPressed = false

    override fun onLongPress(event: MotionEvent) {
        longPressed = true
        controller.touchClassified = true
        // tryEmit does not suspend, so the event is lost if the flow cannot take it at once.
        controller.events.tryEmit(PageDragStart.INSTANCE)
    }

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Without the initial down event there is no reference point, so the scroll is not
        // handled.
        val current = event1 ?: return false
        val totalDx = event2.rawX - current.rawX
        val totalDy = event2.rawY - current.rawY
        // Offsets are measured from the gesture start. For example, dx 1 and dy 5 counts as
        // vertical, while dx 6 and dy 5 does not, and neither does any move of 2 px or less.
        val isVertical = abs(totalDy) > abs(totalDx) && abs(totalDy) > 2.0f
        val isPositiveY = totalDy > 0.0f
        val delta = totalDy / controller.pixelsPerCm.toDouble()
        // Only a downward scroll turns dragging on. Once it is set, later scrolls in any direction
        // keep emitting offsets until onDown resets the flag.
        if (isVertical && isPositiveY) {
            controller.setDragging(true)
        }
        if (controller.dragging) {
            controller.events.tryEmit(PageDragVertical(totalDy))
        }
        controller.logger.debug("onScroll handled ${controller.dragging} vertical=$isVertical delta[cm] = $delta", "GestureController")
        // The scroll is consumed only while dragging.
        return controller.dragging
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        controller.logger.debug("onFling vX =$velocityX  vY =$velocityY [px/s]", "GestureController")
        // The axis is decided by the larger velocity component, and ties count as horizontal.
        val isVertical = abs(velocityX) < abs(velocityY)
        val velX = velocityX / controller.pixelsPerCm.toDouble()
        val velY = velocityY / controller.pixelsPerCm.toDouble()
        // The threshold is 3 cm/s along the chosen axis. For example, at 100 px/cm a vertical
        // fling of 250 px/s is 2.5 cm/s and is ignored.
        val meetsMinimum = if (isVertical) abs(velY) >= 3.0 else abs(velX) >= 3.0
        controller.logger.debug("classifySwipe vertical=$isVertical vel=($velX,$velY)[cm/s]  meetsVelocityMinimum=$meetsMinimum", "GestureController")
        val swipeEvent = if (!meetsMinimum) null else if (isVertical) {
            // A positive y velocity points down the screen, so it maps to BOTTOM, and zero falls
            // on the BOTTOM or RIGHT side.
            if (velocityY >= 0.0f) PageSwipe(SwipeDirection.BOTTOM) else PageSwipe(SwipeDirection.UP)
        } else if (velocityX >= 0.0f) PageSwipe(SwipeDirection.RIGHT) else PageSwipe(SwipeDirection.LEFT)
        if (swipeEvent != null) {
            val label = controller.logger
            label.debug("onFling gesture event $swipeEvent", "GestureController")
            controller.events.tryEmit(swipeEvent)
            return true
        }
        return false
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val tapTime = System.currentTimeMillis()
        // Taps within 100 ms of the last accepted one are still consumed but emit no event, and
        // they do not move lastTapTime.
        val isDebounced = tapTime - lastTapTime > 100
        val tapX = event.rawX
        val viewWidth = controller.view.width.toFloat()
        val screenWidthDp = controller.context.resources.displayMetrics.widthPixels
        // On phones the left-edge fraction comes from a float resource; on tablets it is computed
        // from the centred view's size.
        val leftEdge: Float = if (!UiUtils.isTablet(controller.context)) {
            val outValue = TypedValue()
            controller.context.resources.getValue(0x7f0705c1, outValue, true)
            outValue.getFloat().toFloat()
        } else {
            // left padding of the centered view plus 20% of its width, as a fraction of the view width
            val padLeft = (screenWidthDp - controller.view.measuredWidth) * 0.5f
            val readerWidth = padLeft + (controller.view.measuredWidth * 0.2f)
            // For example, a 1000 px screen with an 800 px view gives (100 + 160) / 800 = 0.325.
            readerWidth / viewWidth
        }
        // The fraction scales this view's width, giving a screen coordinate to compare with tapX.
        val isLeftEdge = tapX <= viewWidth * leftEdge
        if (isDebounced) {
            lastTapTime = tapTime
            controller.events.tryEmit(PageTapped(isLeftEdge))
        }
        // The tap is always reported as handled, even when it was debounced.
        return true
    }

    override fun onShowPress(p0: MotionEvent) {
    }

    override fun onDown(event: MotionEvent): Boolean {
        // Every new gesture starts with dragging cleared, so a drag has to be set up again by a
        // downward scroll.
        controller.setDragging(false)
        return true
    }
}
