package util

import android.content.res.Resources

object DimenUtil {
    /** Converts dp to whole pixels at the system display density, truncating toward zero. */
    fun dpToPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
