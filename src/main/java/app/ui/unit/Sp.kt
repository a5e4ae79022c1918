package app.ui.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A theme's text size or line height, given in sp. */
fun toSp(value: Int): TextUnit = value.sp
