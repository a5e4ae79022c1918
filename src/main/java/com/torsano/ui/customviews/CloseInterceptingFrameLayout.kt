/*
 * Lets children handle touches until a downward drag begins, then intercepts. Every event in the
 * intercept stream feeds a gesture detector that listens on this view; a downward scroll sets a
 * flag that the next intercept check returns once and then clears.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class CloseInterceptingFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), GestureDetector.OnGestureListener {

    private val gestureHelper = GestureDetectorCompat(context, this)
    private var shouldIntercept = false

    init {
        // After a long press fires, the detector stops reporting scrolls, so a held finger could
        // never trigger interception.
        gestureHelper.setIsLongpressEnabled(false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureHelper.onTouchEvent(ev)
        val intercept = shouldIntercept
        if (intercept) shouldIntercept = false
        return intercept
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    // A downward drag marks the gesture for interception
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceY is the previous Y minus the current Y, so moving from y=100 to y=110 gives
        // -10, which is a downward drag.
        if (distanceY < 0) {
            shouldIntercept = true
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }
}
