package fonts

import android.view.Gravity
import androidx.compose.ui.text.style.TextAlign

/**
 * The text alignment of a theme's gravity: only its horizontal part counts; start and left align
 * to the start, end and right to the end, anything else centres.
 */
fun gravityToTextAlign(gravity: Int): TextAlign =
    when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
        Gravity.START, Gravity.LEFT -> TextAlign.Start
        Gravity.END, Gravity.RIGHT -> TextAlign.End
        else -> TextAlign.Center
    }
