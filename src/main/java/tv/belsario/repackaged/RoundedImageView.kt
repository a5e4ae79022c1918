/*
 * Clips an AspectRatioImageView's drawing to a rounded rectangle over the whole view. The corner
 * radius starts at 12 dp in pixels and is changed through setCornerRadius, which redraws.
 */
package tv.belsario.repackaged

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import tv.belsario.ui.presentations.views.AspectRatioImageView

/**
 * An ImageView that clips its content to rounded corners using Path clipping.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AspectRatioImageView(context, attrs) {

    private val clipPath = Path()
    private val bounds = RectF()

    /**
     * 12 dp scaled by screen density: at density 2.0 this is 24 px.
     */
    private var cornerRadius = 12f * resources.displayMetrics.density

    public override fun onDraw(canvas: Canvas) {
        val radius = cornerRadius
        // A radius of zero or less skips clipping and draws square corners.
        if (radius > 0) {
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            // Rebuilt on each draw from the current width and height, so size changes are
            // followed.
            clipPath.reset()
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }
}
