/*
 * Clips all child drawing to a rounded rectangle whose corner radii are read once from styled
 * attributes when the view is built. The clip path is rebuilt from the new size on every size
 * change, and dispatchDraw applies it only around the children's drawing. A uniform radius, when
 * set, wins over the separate top and bottom values.
 */
package com.lanvora.content.lib.ad.googleads.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.attrs.ThemeAttrs

class ClippableFrameLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Each radius stays null when its attribute is missing or resolves to zero, so a zero value
     * never counts as "set" and never overrides another radius.
     */
    private var radius: Float? = null
    private var topRadius: Float? = null
    private var bottomRadius: Float? = null

    private val clipPath = Path()

    init {
        context.theme
            .obtainStyledAttributes(attrs, ThemeAttrs.attributeIds, 0, 0)
            .apply {
                try {
                    getDimensionPixelSize(0, 0).apply {
                        if (this != 0) {
                            radius = this.toFloat()
                        }
                    }
                    getDimensionPixelSize(1, 0).apply {
                        if (this != 0) {
                            topRadius = this.toFloat()
                        }
                    }
                    getDimensionPixelSize(2, 0).apply {
                        if (this != 0) {
                            bottomRadius = this.toFloat()
                        }
                    }
                } finally {
                    // Recycling in finally returns the TypedArray even if reading a dimension
                    // throws.
                    recycle()
                }
            }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring to this count limits the clip to the children, so anything drawn
        // after dispatchDraw is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // addRoundRect appends to the path, so without this reset every resize would pile another
        // shape onto the old ones.
        clipPath.reset()
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // Example: radius 16 gives eight entries of 16, which rounds all four corners by 16 px.
        val radii = radius.let {
            if (it != null) {
                FloatArray(8) { _ -> it }
            } else {
                val t = topRadius
                val b = bottomRadius
                when {
                    // The array holds x/y pairs for top-left, top-right, bottom-right, then
                    // bottom-left, so the top value rounds the top-left corner and the bottom
                    // value the top-right corner; e.g. t=8, b=12 gives 8 px top-left, 12 px
                    // top-right and square bottom corners.
                    t != null && b != null -> floatArrayOf(t, t, b, b, 0f, 0f, 0f, 0f)
                    t != null -> floatArrayOf(t, t, 0f, 0f, 0f, 0f, 0f, 0f)
                    b != null -> floatArrayOf(0f, 0f, b, b, 0f, 0f, 0f, 0f)
                    else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                }
            }
        }
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        clipPath.close()
    }
}
