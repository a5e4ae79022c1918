@file:JvmName("ShimmerPlaceholderBridge")

package app.ui6

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import placeholder.insertPlaceholder

/*
 * The Kotlin calls that ShimmerPlaceholderKt (a Java composable) makes and Java cannot write:
 * Modifier.height takes a Dp (mangled JVM name), and insertPlaceholder's defaults live in a
 * synthetic method javac does not see.
 */

/** Modifier.height of [heightDp] dp. */
fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)

/** insertPlaceholder with all its defaults (enabled, rounded, shimmer, theme colour). */
fun insertPlaceholder(modifier: Modifier): Modifier = modifier.insertPlaceholder()

/**
 * ShimmerPlaceholder as Kotlin callers write it (the composable ShimmerPlaceholderKt decompiles):
 * a shimmering text placeholder [height] tall.
 */
@Composable
fun ShimmerPlaceholder(height: Dp, modifier: Modifier) =
    ShimmerPlaceholderKt.shimmerPlaceholder(height.value, modifier, currentComposer, 0)
