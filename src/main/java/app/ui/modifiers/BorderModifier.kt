package app.ui.modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.ui.Modifier

/**
 * The stroke width is always 2; only color and shape vary per call.
 */
fun BorderModifier(color: Long, shape: RoundedCornerShape): Modifier.() -> Modifier = {
    // Builds the stroke from the color, then applies its width and brush with the shape
    val stroke = BorderStroke(androidx.compose.ui.unit.Dp(2f), androidx.compose.ui.graphics.Color(color.toULong()))
    border(stroke.width, stroke.brush, shape)
}
