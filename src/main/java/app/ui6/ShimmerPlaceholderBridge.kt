@file:JvmName("ShimmerPlaceholderBridge")

package app.ui6

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholder.insertPlaceholder

/*
 * The Kotlin calls that ShimmerPlaceholderKt (a Java composable) makes and Java cannot write:
 * Modifier.width takes a Dp (mangled JVM name), and insertPlaceholder's defaults live in a
 * synthetic method javac does not see.
 */

/** Modifier.width of [widthDp] dp. */
fun width(modifier: Modifier, widthDp: Float): Modifier = modifier.width(widthDp.dp)

/** insertPlaceholder with all its defaults (enabled, rounded, shimmer, theme colour). */
fun insertPlaceholder(modifier: Modifier): Modifier = modifier.insertPlaceholder()
