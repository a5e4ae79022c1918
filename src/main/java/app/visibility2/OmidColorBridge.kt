@file:JvmName("OmidColorBridge")

package app.visibility2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

/*
 * The Compose colour calls OmidBridge (Java) makes: they take Color value classes (mangled JVM
 * names), so colours travel here as packed Longs.
 */

/** [color] composited over [background], packed. */
fun compositeOver(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/** The relative luminance of [color]. */
fun luminance(color: Long): Float = Color(color.toULong()).luminance()
