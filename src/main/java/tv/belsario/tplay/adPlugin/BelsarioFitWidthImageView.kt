/*
 * An image view that measures itself to a fixed height, taken from a dimension resource, and to a
 * width that keeps the drawable's aspect ratio. It does not use the parent's measure specs for
 * that size. It falls back to normal measuring when there is no drawable or the drawable reports
 * no positive intrinsic size.
 */
package tv.belsario.tplay.adPlugin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt
import tv.belsario.tplay.R
import tv.belsario.utils.Logger

class BelsarioFitWidthImageView @JvmOverloads constructor (context: Context,
                                 attrs: AttributeSet? = null,
                                 defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        drawable?.let {
            var bitmapWidth = it.intrinsicWidth
            var bitmapHeight = it.intrinsicHeight

            if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            var ratio = bitmapWidth.toFloat() / bitmapHeight.toFloat()
            // Set target height
            bitmapHeight = resources.getDimension(R.dimen.ad_belsario_mini_controller_thumbnail_height).toInt()
            // For example, a 400x200 drawable gives a ratio of 2.0, so a target height of 60 px
            // measures 120x60.
            bitmapWidth = (bitmapHeight * ratio).roundToInt()

            Logger.d("BelsarioFitWidthImageView", "drawable: ${it.intrinsicWidth}x${it.intrinsicHeight}, measured: ${bitmapWidth}x${bitmapHeight}")
            setMeasuredDimension(bitmapWidth,  bitmapHeight)
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
