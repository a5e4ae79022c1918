@file:JvmName("TaboolaCommonComponentsBridge")

package ad.taboola.view

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The Kotlin call that TaboolaCommonComponentsKt (a Java composable) makes and Java cannot write:
 * Modifier.size takes a Dp (mangled JVM name).
 */

/** Modifier.size of [sizeDp] dp. */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)
