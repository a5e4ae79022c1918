package dimen

import kotlin.math.roundToInt

object DimenUtil {
    /** Rounds a pixel size to the nearest whole pixel. */
    fun roundToPx(px: Float): Int = px.roundToInt()
}
