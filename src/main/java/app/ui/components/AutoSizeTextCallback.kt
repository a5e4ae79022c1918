@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.clip.ClipHelper

internal class AutoSizeTextCallback(
    private val text: String,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val modifier: Modifier,
    private val fontSize: Long,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, i: Int) {
        // The low bit of flags is always set before conversion, and the incoming Int argument is
        // ignored.
        val v1 = androidx.compose.runtime.updateChangedFlags(flags or 1)
        ClipHelper.defaultLoader(text, textStyle, maxLines, modifier, fontSize, p1, v1)
    }
}
