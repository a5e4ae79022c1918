@file:JvmName("LayerDrawBridge")

package app.render.layout

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextDecoration

/*
 * The Paragraph call LayerDrawKt (Java) makes: Paragraph.paint with a Brush has a mangled JVM name
 * and a blend-mode parameter with a default that Java cannot leave out.
 */

/** [paragraph] painted onto [canvas] with [brush], the default blend mode. */
fun paint(paragraph: Paragraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, textDecoration: TextDecoration?, drawStyle: DrawStyle?) =
    paragraph.paint(canvas, brush, alpha, shadow, textDecoration, drawStyle)
