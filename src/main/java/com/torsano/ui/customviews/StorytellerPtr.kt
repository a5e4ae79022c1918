/*
 * Extends pull-to-refresh so that mostly horizontal drags are left to children while their events
 * are published, and reports how far the refresh indicator has been pulled. onInterceptTouchEvent
 * records the down point and, once a move is horizontal beyond the touch slop, stops deferring to
 * the refresh logic. onLayout turns the indicator's bottom edge into a 0–1 fraction on dragState.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gesture.MotionEventWrapper
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class StorytellerPtr(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private var pendingJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    private val mutableDragState = MutableStateFlow(0f)
    private val mutableMotionEvent = MutableStateFlow<MotionEventWrapper?>(null)

    val dragState: StateFlow<Float> = mutableDragState.asStateFlow()
    val motionEvent: StateFlow<MotionEventWrapper?> = mutableMotionEvent.asStateFlow()

    private var downX = 0f
    private var downY = 0f

    private var dragging = false

    private fun getTouchSlop(): Float {
        return ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending zero update so that it does not run after detach.
        pendingJob?.cancel()
    }

    // Horizontal drags are not intercepted; their events are published through motionEvent instead
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Each new gesture starts undecided; once set, dragging stays true until the next
                // ACTION_DOWN.
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = ev.x - downX
                val yDiff = ev.y - downY
                val absXDiff = abs(xDiff)
                val absYDiff = abs(yDiff)
                if (absXDiff > absYDiff && absXDiff > getTouchSlop()) {
                    dragging = true
                }
            }
        }
        return when{
            dragging -> {
                // While dragging, each event seen here is published in wrapped form and replaces
                // the previous value.
                mutableMotionEvent.value = MotionEventWrapper(ev)
                false
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val offset = progressViewEndOffset
        val ptrImageView = children.firstOrNull { view: View -> view is ImageView }
        val position = ptrImageView?.run {
            this.top + height
        } ?: 0
        // With progressViewEndOffset at 200 and the indicator's bottom at 100, the fraction is
        // 0.5; values are then clamped to 0..1.
        val percentage = position / offset.toFloat()
        val clampedPercentage = percentage.coerceIn(0f, 1f)
        when {
            // Zero is published through a coroutine posted to the main dispatcher, while a nonzero
            // value cancels that pending post, so a queued zero cannot overwrite a newer position.
            clampedPercentage == 0f -> {
                pendingJob?.cancel()
                pendingJob = scope.launch { mutableDragState.value = clampedPercentage }
            }
            else -> {
                pendingJob?.cancel()
                mutableDragState.value = clampedPercentage
            }
        }
    }

    companion object
}
