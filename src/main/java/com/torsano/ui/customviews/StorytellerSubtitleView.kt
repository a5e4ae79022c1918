/*
 * Draws a text view whose lines each sit on their own rounded rectangle. The rectangle color and
 * corner radius both come from styled attributes read once at construction. draw paints one
 * rectangle per laid-out line before drawing the text itself.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torsano.R
import resources.AttrIds

internal class StorytellerSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the fill color of the line backgrounds, not of the glyphs; it defaults to black.
     */
    private val textColor: Int
    private val cornerRadius: Float

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            AttrIds.attrIdsPair,
            0, 0
        )
        try {
            textColor = typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.black)
            )
            cornerRadius = typedArray.getDimension(
                1, 20f
            )
        } finally {
            typedArray.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        // Without a text layout there are no lines to back, so only normal drawing happens.
        val layout = layout ?: return super.draw(canvas)
        val lines = layout.lineCount
        val rect = Rect()
        val paint = Paint().apply {
            color = textColor
        }
        for (lineIndex in 0 until lines) {
            rect.top = layout.getLineTop(lineIndex)
            rect.left = layout.getLineLeft(lineIndex).toInt()
            rect.right = layout.getLineRight(lineIndex).toInt() + paddingRight * 2
            val isLast = lineIndex + 1 == lines
            // Dropping spacingAdd from every line but the last leaves a gap between stacked
            // backgrounds.
            val extraPadding = if (isLast) 0 else layout.spacingAdd.toInt()
            rect.bottom = layout.getLineBottom(lineIndex) - extraPadding + paddingBottom * 2
            canvas.drawRoundRect(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.bottom.toFloat(),
                cornerRadius,
                cornerRadius,
                paint
            )
        }
        // Drawn last so that the text lies over the rectangles.
        super.draw(canvas)
    }
}
