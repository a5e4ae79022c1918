package app.ui.tiles

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color

/**
 * The border of a round tile: [color], and with a [secondaryColor] a sweep gradient from one to
 * the other.
 */
data class BorderColors(val color: Color, @ColorInt val secondaryColor: Int?)
