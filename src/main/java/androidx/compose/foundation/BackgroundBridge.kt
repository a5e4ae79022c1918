@file:JvmName("BackgroundBridge")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * The background call a_2 (Java) makes: Modifier.background with a Color has a mangled JVM name,
 * and BackgroundElement's constructors are synthetic, so javac sees neither. The colour travels packed.
 */

/** Modifier.background of the packed [color] in [shape]. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
