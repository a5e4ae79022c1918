package focus

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The keyboard-focus frame: a 2dp rectangular border in the colour [color] gives for the
 * [focused] state (callers give transparent when not focused).
 */
fun Modifier.focusBorder(focused: Boolean, color: (focused: Boolean) -> Color): Modifier =
    border(2.dp, color(focused), RectangleShape)
