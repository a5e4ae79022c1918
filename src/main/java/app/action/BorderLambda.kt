/*
 * Calls LoaderBox again with the captured flags, color and modifier on the given Composer,
 * ignoring the int argument.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class BorderLambda(
    val flags: Int,
    val color: Long,
    val modifier: Modifier
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // The captured flags get their lowest bit set before they pass through updateChangedFlags.
        LoaderBox(
            androidx.compose.runtime.updateChangedFlags(flags or 1),
            color,
            modifier,
            p1
        )
    }
}
