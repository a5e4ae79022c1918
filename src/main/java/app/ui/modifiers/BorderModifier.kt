package app.ui.modifiers

import B.q_2
import B.y_2

import P.f_2

import androidx.compose.ui.Modifier

/**
 * The stroke width is always 2; only color and shape vary per call.
 */
fun BorderModifier(color: Long, shape: f_2): Modifier.() -> Modifier = {
    // Builds the stroke from the color, then applies its width and brush with the shape
    val stroke = y_2.a(color, 2)
    q_2.b(this, stroke.a, stroke.b, shape)
}
