/*
 * Base drawable that draws lines of text over a translucent black strip, sizing the text and line
 * spacing from its bounds. A subclass positions currentY and calls drawLine once per line, and
 * each call moves currentY down by lineHeight. Alpha and the color filter are applied to the text
 * and highlight paints but not to the shadow paint.
 */
package app.debug

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

abstract class TextOverlayDrawable : Drawable() {
    var startX: Float = 0f
    var lineHeight: Float = 0f
    var currentY: Float = 0f
    /**
     * This is a fraction of the bounds width that sets the left margin of every line.
     */
    open val startXRatio: Float = 0f
    open val textScale = 0.15f
    /**
     * This fraction of the bounds height gives the line height, so a bounds 1000 px tall gives 18
     * px lines.
     */
    val lineSpacingRatio = 0.018f
    var color = Color.parseColor("#00FF41")
    var textSize = 200F;
    val textPaint = Paint().apply {
        val style = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // The color is read once, when the paint is built, so a later change to color does not
        // reach textPaint.
        color = this@TextOverlayDrawable.color
        typeface = style
    }
    val shadowPaint = Paint().apply {
        color = Color.BLACK
        alpha = 100
    }
    val highlightPaint = Paint().apply {
        color = Color.MAGENTA
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    val paints = setOf(textPaint, highlightPaint)

    fun drawLine(canvas: Canvas, line: String) {
        // currentY is the text baseline, and the strip covers from one line height above it down
        // to the baseline, as wide as the measured text. The first line is visible only if
        // currentY starts at least lineHeight from the top.
        canvas.drawRect(
            startX,
            currentY - lineHeight,
            startX + textPaint.measureText(line),
            currentY,
            shadowPaint
        )
        canvas.drawText(line, startX, currentY, textPaint)
        currentY += lineHeight
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    public final override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // For bounds 1000 high and 500 wide with startXRatio 0.1, this gives textSize 150, startX
        // 50 and lineHeight 18.
        val config = bounds.height() to bounds.width()
        textSize = config.first * textScale
        startX = config.second * startXRatio
        lineHeight = config.first * lineSpacingRatio
        val lineHeight = lineHeight
        // The paints take lineHeight as their text size, and textSize is only stored.
        paints.forEach { it.textSize = lineHeight }
    }

    final override fun setAlpha(alpha: Int) {
        paints.forEach { it.alpha = alpha }
    }

    final override fun setColorFilter(colorFilter: ColorFilter?) {
        paints.forEach { it.colorFilter = colorFilter }
    }
}
