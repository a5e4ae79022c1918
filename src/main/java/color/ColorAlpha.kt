package color

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * This color with its alpha set to [alpha] (0.0 to 1.0); the RGB part is kept.
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Double): Int =
    ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
