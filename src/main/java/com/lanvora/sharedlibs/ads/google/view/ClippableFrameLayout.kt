/*
 * Frame layout that clips all child drawing to a rectangle the size of the view, with optionally
 * rounded corners. The radii are read once from theme attributes in init. onSizeChanged rebuilds
 * the shared clipPath from those radii and the new size, and dispatchDraw applies that path while
 * the children draw.
 */
package com.lanvora.sharedlibs.ads.google.view

import app.attrs.ThemeAttrs
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class ClippableFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    @JvmField
    val clipPath = Path()
    @JvmField
    val cornerRadius: Float?
    @JvmField
    val topLeftRadius: Float?
    @JvmField
    val topRightRadius: Float?

    init {
        // A dimension of 0 at indices 0, 1 or 2 is stored as null, so a radius of zero behaves the
        // same as an unset attribute.
        val a = context.theme.obtainStyledAttributes(attrs, ThemeAttrs.attributeIds, 0, 0)
        try {
            val res = a.getDimensionPixelSize(0, 0)
            cornerRadius = if (res == 0) null else res.toFloat()
            val res2 = a.getDimensionPixelSize(1, 0)
            topLeftRadius = if (res2 == 0) null else res2.toFloat()
            val res3 = a.getDimensionPixelSize(2, 0)
            topRightRadius = if (res3 == 0) null else res3.toFloat()
        } finally {
            a.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring the canvas keeps the clip to the children only, so it does not
        // carry over to later drawing on the same canvas.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is reset first so repeated size changes do not pile up rounded rectangles.
        clipPath.reset()
        val r1 = 0.0f
        val r2 = 0.0f
        val r3 = w.toFloat()
        val r4 = h.toFloat()
        val rect = RectF(r1, r2, r3, r4)
        val uniformRadius = cornerRadius
        val leftRadius = topLeftRadius
        val rightRadius = topRightRadius
        // cornerRadius takes precedence over the two top radii. For example, with w=200, h=100, no
        // cornerRadius and topLeftRadius 16, the rectangle is (0,0,200,100) and only its top-left
        // corner is rounded, by 16 px.
        val radiiArray = when {
            uniformRadius != null -> // universal uniform corners
                floatArrayOf(
                    uniformRadius, uniformRadius,   // top-left
                    uniformRadius, uniformRadius,   // top-right
                    uniformRadius, uniformRadius,   // bottom-right
                    uniformRadius, uniformRadius    // bottom-left
                )

            leftRadius != null && rightRadius != null -> // separate top corners
                floatArrayOf(
                    leftRadius, leftRadius,         // top-left
                    rightRadius, rightRadius,       // top-right
                    0f, 0f,                       // bottom-right
                    0f, 0f                        // bottom-left
                )

            leftRadius != null -> floatArrayOf(
                leftRadius, leftRadius,
                0f, 0f,
                0f, 0f,
                0f, 0f
            )

            rightRadius != null -> floatArrayOf(
                0f, 0f,
                rightRadius, rightRadius,
                0f, 0f,
                0f, 0f
            )

            else -> // fallback → no rounding
                floatArrayOf(
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                )
        }
        clipPath.addRoundRect(rect, radiiArray, Path.Direction.CW)
        clipPath.close()
    }
}
