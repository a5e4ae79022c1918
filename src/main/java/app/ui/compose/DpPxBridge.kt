@file:JvmName("DpPxBridge")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/**
 * Kotlin composable forms of DpPxUtilsKt's dpToPx/pxToDp: the Java functions take the Composer by
 * hand, which Kotlin callers do not pass.
 */
@Composable
fun dpToPx(dp: Dp): Float = DpPxUtilsKt.dpToPx(dp.value, currentComposer, 0)

/** This pixel count in dp, at the composition's current density. */
@Composable
fun Int.pxToDp(): Dp = Dp(DpPxUtilsKt.pxToDp(currentComposer, this))
