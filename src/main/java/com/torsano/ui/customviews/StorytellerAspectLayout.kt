/*
 * Sizes its children to a fixed aspect ratio inside the space the parent offers, optionally
 * rescales nested text, and shifts the children to center or anchor any overflow. onMeasure picks
 * whether width or height drives the size, scales tagged TextViews, measures the children exactly
 * at the new size and stores shiftX/shiftY. onLayout then offsets every child that does not fill
 * bounds by those shifts. Setting aspectRatio or scaleMode requests a new layout, while
 * requestLayout is muted during the text update.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.torsano.R
import androidx.core.view.children
import resources.AttrIds
import storyteller.player.FrameLayoutParams
import storyteller.player.TextSizeUpdateAction

internal class StorytellerAspectLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Width divided by height; zero or below turns off all resizing in onMeasure.
     */
    var aspectRatio = -1f
        set(value) {
            field = value
            requestLayout()
        }

    var scaleMode = 0
        set(value) {
            field = value
            requestLayout()
        }

    // if set then will scale the text according to actual size
    var scaleNestedTextViews = true

    /**
     * Holds one of the SHIFT_ constants; any other value leaves the previous shift unchanged.
     */
    var shiftCondition = 1

    private var measuring = false

    private var shiftX = 0
    private var shiftY = 0

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, AttrIds.attrIdsSecondary).apply {
                aspectRatio = getFloat(0, -1f)
                scaleMode = getInt(1, 0)
                // When attributes are present, a missing shift value falls back to 0, not to the
                // field's initial 1.
                shiftCondition = getInt(2, 0)
            }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return FrameLayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return FrameLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        children.forEach {
            val layoutParams = it.layoutParams as FrameLayoutParams
            when {
                layoutParams.fillsBounds -> Unit
                else -> it.layout(it.left - shiftX, it.top - shiftY, it.right - shiftX, it.bottom - shiftY)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is the largest size a MeasureSpec can carry (30 bits), and it is used as the bound
        // when the parent leaves a dimension unspecified.
        val assumedSize = (1 shl 30) - 1

        val measuredWidth =
            when {
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY -> MeasureSpec.getSize(
                    widthMeasureSpec
                )
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST -> MeasureSpec.getSize(
                    widthMeasureSpec
                )
                else -> assumedSize
            }
        val measuredHeight =
            when {
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY -> MeasureSpec.getSize(
                    heightMeasureSpec
                )
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST -> MeasureSpec.getSize(
                    heightMeasureSpec
                )
                else -> assumedSize
            }

        val isWidthFixed = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val isHeightFixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY

        // These early returns keep the ordinary FrameLayout measurement that super.onMeasure
        // already set.
        if (measuredWidth == 0 || measuredHeight == 0) return
        // Nothing to do without an aspect ratio or without children
        if (aspectRatio <= 0f || childCount <= 0) return

        val actualAspectRatio = measuredWidth.toFloat() / measuredHeight

        val newArrangement =
            when (scaleMode) {
                SCALE_WIDTH -> 0
                SCALE_HEIGHT -> 1
                // Keeps the result inside the bounds: a 1000x1000 space with ratio 2 has an actual
                // ratio of 1, so width drives and the size becomes 1000x500; SCALE_MAX would
                // instead give 2000x1000.
                SCALE_MIN -> if (actualAspectRatio < aspectRatio) 0 else 1
                SCALE_MAX -> if (actualAspectRatio < aspectRatio) 1 else 0
                else -> scaleMode
            }

        val newWidth: Int
        val newHeight: Int
        // A raw scaleMode of 0 or 1 passes straight through above; any other unmatched value
        // reaches the throw below.
        when (newArrangement) {
            0 -> {
                newHeight = (measuredWidth / aspectRatio).toInt()
                newWidth = measuredWidth
            }
            1 -> {
                newWidth = (measuredHeight * aspectRatio).toInt()
                newHeight = measuredHeight
            }
            else -> throw IllegalStateException("Illegal value of scaleMode: $scaleMode")
        }
        when {
            scaleNestedTextViews -> {
                val textViewList = linkedMapOf<TextView, Float>().also { collectTextViews(this, it) }
                val updateTextAction = TextSizeUpdateAction(textViewList, newHeight)
                // The overridden requestLayout swallows layout requests raised during the text
                // update, since the children are measured exactly right after.
                measuring = true
                updateTextAction()
                measuring = false
            }
            else -> Unit
        }
        measureChildren(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        )
        // Positive values give how far the new size overflows the offered space in each direction.
        val heightTaken = newHeight - measuredHeight
        val widthTaken = newWidth - measuredWidth

        when(shiftCondition) {
            SHIFT_NEUTRAL -> {
                shiftX = 0
                shiftY = 0
            }
            SHIFT_ANCHORED -> {
                // Anchored mode shifts only on overflow: a width of 2000 inside 1000 moves the
                // children 500 left, while a smaller result is not shifted. Centered mode also
                // shifts by negative halves, which moves smaller content right or down.
                shiftX = (widthTaken / 2).coerceAtLeast(0)
                shiftY = (heightTaken / 2).coerceAtLeast(0)
            }
            SHIFT_CENTERED -> {
                shiftX = widthTaken / 2
                shiftY = heightTaken / 2
            }
        }
        // Each dimension shrinks to the new size only when it is not EXACTLY and the new size
        // fits; otherwise the view keeps the offered size and the children may overflow it.
        setMeasuredDimension(
            if (!isWidthFixed && newWidth <= measuredWidth) newWidth else measuredWidth,
            if (!isHeightFixed && newHeight <= measuredHeight) newHeight else measuredHeight
        )
    }

    override fun requestLayout() {
        when {
            measuring -> Unit
            else -> super.requestLayout()
        }
    }

    companion object {
        const val SCALE_WIDTH = 0
        const val SCALE_HEIGHT = 1
        const val SCALE_MAX = 2
        const val SCALE_MIN = 3

        const val SHIFT_NEUTRAL = 0
        const val SHIFT_ANCHORED = 1
        const val SHIFT_CENTERED = 2

        /**
         * Walks the hierarchy depth-first and collects each TextView that carries a size under
         * tag_storyteller_text_size. A String tag is parsed once and replaced by its Float, and a
         * non-numeric string throws NumberFormatException.
         */
        private fun collectTextViews(viewGroup: ViewGroup, views: MutableMap<TextView, Float>) {
            for (index in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                if (child is TextView) {
                    val textSize = when (val value = child.getTag(R.id.tag_storyteller_text_size)) {
                        is Float -> value
                        is String -> {
                            val size = value.toFloat()
                            child.setTag(R.id.tag_storyteller_text_size, size)
                            size
                        }
                        else -> null
                    }
                    when {
                        textSize != null -> views[child] = textSize
                        else -> Unit
                    }
                } else if (child is ViewGroup) {
                    collectTextViews(child, views)
                }
            }
        }
    }
}
