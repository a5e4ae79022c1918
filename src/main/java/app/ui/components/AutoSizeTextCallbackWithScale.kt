/*
 * Calls ClipHelper.defaultLoader in the Composer-and-Int function shape. It forwards the stored
 * fontSize and modifier, and passes flags through updateChangedFlags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.clip.ClipHelper

internal class AutoSizeTextCallbackWithScale(
    private val flags: Int,
    private val fontSize: Long,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, i: Int) {
        // Example: flags 4 becomes 5 before updateChangedFlags runs.
        val v2 = androidx.compose.runtime.updateChangedFlags(flags or 1)
        ClipHelper.defaultLoader(v2, fontSize, modifier, p1)
    }

}
