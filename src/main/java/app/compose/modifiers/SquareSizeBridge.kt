@file:JvmName("SquareSizeBridge")

package app.compose.modifiers

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The Kotlin call that SquareSizeModifierKt (Java) makes and Java cannot write: Modifier.size takes
 * a Dp (mangled JVM name).
 */

/** Modifier.size of [sizeDp] dp, for both width and height. */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)

/** The Kotlin form of SquareSizeModifierKt.squareSize: an [n] by [n] dp square. */
fun Modifier.squareSize(n: Int): Modifier = SquareSizeModifierKt.squareSize(this, n.toFloat())
