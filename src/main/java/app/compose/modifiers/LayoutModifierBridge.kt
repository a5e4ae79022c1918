@file:JvmName("LayoutModifierBridge")

package app.compose.modifiers

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The Kotlin calls that the decompiled Java composables make and Java cannot write: Modifier.padding,
 * size and height take Dp (mangled JVM names: padding-VpY3zN4, padding-qDBjuR0, size-VpY3zN4,
 * height-3ABfNKs; the one-Dp size-3ABfNKs is SquareSizeBridge.size). dp travel as plain numbers; a
 * padding left at its default is 0 dp.
 */

/** Modifier.padding of [horizontalDp] dp left and right and [verticalDp] dp top and bottom. */
fun padding(modifier: Modifier, horizontalDp: Float, verticalDp: Float): Modifier =
    modifier.padding(horizontal = horizontalDp.dp, vertical = verticalDp.dp)

/** Modifier.padding of [startDp], [topDp], [endDp] and [bottomDp] dp. */
fun padding(modifier: Modifier, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float): Modifier =
    modifier.padding(start = startDp.dp, top = topDp.dp, end = endDp.dp, bottom = bottomDp.dp)

/** Modifier.size of [widthDp] by [heightDp] dp. */
fun size(modifier: Modifier, widthDp: Float, heightDp: Float): Modifier = modifier.size(widthDp.dp, heightDp.dp)

/** Modifier.height of [heightDp] dp. */
fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)
