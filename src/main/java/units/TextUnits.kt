package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A theme's text size or line height, given in sp, as a [TextUnit].
 */
fun textUnitOf(value: Int): TextUnit = value.sp
