@file:JvmName("KeepScreenOnBridge")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin composable form of KeepScreenOnKt.KeepScreenOn (Java, takes the Composer by hand). */
@Composable
fun KeepScreenOn() = KeepScreenOnKt.KeepScreenOn(currentComposer, 0)
