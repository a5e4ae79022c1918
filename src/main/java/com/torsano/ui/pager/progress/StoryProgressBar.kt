package com.torsano.ui.pager.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The segmented progress bar at the top of a story: one segment per page, the pages before
 * [section] full, the current one filled to [progress] (0..1). A change of progress is animated
 * unless [suppressNextAnimation] is set, which makes only the next change a jump.
 */
class StoryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(102, 255, 255, 255) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val gap = 4f * resources.displayMetrics.density
    private var animator: ValueAnimator? = null
    private var drawnProgress = 0f

    var suppressNextAnimation = false

    var pageCount = 1
        set(value) {
            field = value
            invalidate()
        }

    var section = 0
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0f
        set(value) {
            field = value
            animator?.cancel()
            if (suppressNextAnimation || value < drawnProgress) {
                suppressNextAnimation = false
                drawnProgress = value
                invalidate()
            } else {
                animator = ValueAnimator.ofFloat(drawnProgress, value).apply {
                    addUpdateListener {
                        drawnProgress = it.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount.coerceAtLeast(1)
        val segment = (width - gap * (count - 1)) / count
        for (index in 0 until count) {
            val left = index * (segment + gap)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), trackPaint)
            val fill = when {
                index < section -> 1f
                index == section -> drawnProgress.coerceIn(0f, 1f)
                else -> 0f
            }
            if (fill > 0f) {
                canvas.drawRect(left, 0f, left + segment * fill, height.toFloat(), fillPaint)
            }
        }
    }
}
