package tv.belsario.ui.presentations.views

import android.content.Context
import android.util.AttributeSet

import dimen.DimenUtil

import tv.belsario.utils.Logger

/**
 * A view that draws an image in its fixed height and wider dynamic width.
 */
internal class BelsarioFitWidthImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BelsarioImageView(context, attrs, defStyleAttr) {

    /**
     * Measures the view with a fixed height of 48dp and a width that keeps the drawable's aspect ratio.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Copied once so the null check and later reads use the same drawable.
        val drawable = drawable
        if (drawable != null) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // A drawable with no intrinsic size, such as a plain color, cannot give a ratio, so
            // normal measuring applies.
            if (width <= 0 || height <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            // Convert 48dp to pixels for the fixed height
            val measuredHeight = (48 * resources.displayMetrics.density).toInt()
            // Width keeps the aspect ratio; a 200x100 drawable at density 2 gives 96px height and
            // 192px width.
            val measuredWidth = DimenUtil.roundToPx(measuredHeight * (width.toFloat() / height))
            Logger.d(
                TAG,
                "drawable: $width" + "x" + height +
                        ", measured: " + measuredWidth + "x" + measuredHeight
            )
            // The parent's measure specs are ignored, so the width can go past the space offered.
            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        /**
         * Tag used for logging purposes.
         */
        private const val TAG = "BelsarioFitWidthImageView"
    }
}
