@file:JvmName("CenterAlignedTopAppBarBridge")

package app.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin composable form of CenterAlignedTopAppBarWithTitleKt (Java, takes the Composer by hand):
 * [startButton] is its navigation icon slot and [endButtons] its actions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CenterAlignedTopAppBarWithTitle(
    title: String?,
    modifier: Modifier = Modifier,
    startButton: @Composable () -> Unit = {},
    endButtons: @Composable RowScope.() -> Unit = {},
) {
    CenterAlignedTopAppBarWithTitleKt.CenterAlignedTopAppBarWithTitle(
        title,
        modifier,
        startButton as Function2<Composer, Int, Unit>,
        // Not `as`: Kotlin's cast to a function type checks the arity, and a composable lambda
        // (ComposableLambdaImpl, a Function2 and a Function3 at once) reports the first, 2.
        endButtons.uncheckedCast<Function3<RowScope, Composer, Int, Unit>>(),
        currentComposer,
        0,
        0
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast(): T = this as T

/** The scheme's background colour, packed, for the Java bar (its getter's JVM name is mangled). */
fun backgroundColor(colors: ColorScheme): Long = colors.background.value.toLong()

/** The scheme's onBackground colour, packed, for the Java bar title. */
fun onBackgroundColor(colors: ColorScheme): Long = colors.onBackground.value.toLong()
