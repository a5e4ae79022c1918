package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import util.DimenUtil
import storyteller.player.StorytellerLayoutParams

internal class FitOrOverlayConstraint(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var fitChild: View? = null
    private var overlayChild: View? = null

    private val otherChildren = ArrayList<View>()

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return StorytellerLayoutParams(context, attrs)
    }

    /**
     * 1) The child marked startAligned is called : FIT
     * 2) The child marked centerAligned is called : OVERLAY
     *
     * If layoutParams.fillEnabled == false and there is room for both,
     * OVERLAY is moved down by half of the free space.
     *
     * Otherwise OVERLAY is moved so that its bottom lies edgeSpacing above the bottom of FIT
     * (or of this layout, whichever is higher), and the other children are moved with it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Constraints place the children first; everything below shifts those positions, so this
        // call must come first.
        super.onLayout(changed, left, top, right, bottom)
        fitChild = null
        overlayChild = null
        otherChildren.clear()
        // startAligned is checked before centerAligned. If several children match, the last one
        // wins.
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            when {
                (view.layoutParams as? StorytellerLayoutParams)?.startAligned == true -> {
                    fitChild = view
                }
                (view.layoutParams as? StorytellerLayoutParams)?.centerAligned == true -> {
                    overlayChild = view
                }
                else -> {
                    otherChildren += view
                }
            }
        }
        if (fitChild != null && overlayChild != null) {
            val layoutParams = overlayChild!!.layoutParams as? StorytellerLayoutParams
            val overlay = overlayChild!!
            val fill = layoutParams?.fillEnabled ?: false
            // Heights include vertical margins. A child whose params are not MarginLayoutParams
            // throws here.
            val fitChildHeight: Int = (fitChild!!.layoutParams as? MarginLayoutParams)
                    .run { fitChild!!.height + (this!!.topMargin + this.bottomMargin) }
            val overlayChildHeight: Int = (overlayChild!!.layoutParams as? MarginLayoutParams)
                .run { overlayChild!!.height + (this!!.topMargin + this.bottomMargin) }
            val fitChildEdgeSpacing = (fitChild?.layoutParams as? StorytellerLayoutParams)?.edgeSpacing ?: 0f
            val minimumOffsetForOverlay = DimenUtil.dpToPixels(fitChildEdgeSpacing) + overlayChildHeight
            // Example: height 1000, FIT 600, OVERLAY 200, and edgeSpacing converting to 40 px
            // gives 1000 - 600 - 240 = 160. OVERLAY then moves down 80.
            val spaceToDistribute = height - fitChildHeight - minimumOffsetForOverlay
            if (spaceToDistribute >= 0 && !fill) {
                val spaceToAddOnEachSide = spaceToDistribute / 2
                overlay.top += spaceToAddOnEachSide
                overlay.bottom += spaceToAddOnEachSide
                // Returning here leaves the other children where the constraints put them.
                return
            } else {
                // coerceAtMost takes the higher of the two bottoms. Example: FIT bottom 800,
                // layout bottom 1000, OVERLAY bottom 500 and edgeSpacing of 40 px give an offset
                // of 800 - 500 - 40 = 260.
                val spaceForAdjustment = (height.coerceAtMost(fitChild!!.bottom)) - overlay.bottom
                val layoutParams = overlayChild!!.layoutParams as? StorytellerLayoutParams
                val edgeSpacing = layoutParams?.edgeSpacing ?: 0f
                val offset =
                    spaceForAdjustment - DimenUtil.dpToPixels(edgeSpacing)
                overlay.bottom += offset
                overlay.top += offset
                // Others which are not startAligned,endAligned or stretched will be moved along with the overlay
                // Others which are stretched will move the top only along with the overlay
                otherChildren.forEach {
                    (it.layoutParams as StorytellerLayoutParams).let { layoutParams: StorytellerLayoutParams ->
                        val shouldMove =
                            !layoutParams.endAligned && !(layoutParams.stretched)
                        if (shouldMove) {
                            it.bottom += offset
                            it.top += offset
                        }
                        // Stretched children keep their bottom, so their height changes by the
                        // offset.
                        if (layoutParams.stretched) {
                            it.top += offset
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED height is rejected, since the layout needs a bounded height to share out.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST
            && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
        ) throw IllegalArgumentException("Works only for constrained measurements")
        val height = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
