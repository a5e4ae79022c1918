/*
 * Single-argument callback that branches on kind. Kind 0 mirrors a Boolean into a MutableState and
 * a BoolHolder's visibility; any other kind reports a laid-out text's width, converted from pixels
 * to Dp with the given Density, to a Dp callback.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.components.BoolHolder

@Suppress("UNCHECKED_CAST")
private class TextLayoutCallback(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val value = it as Boolean
                (second as MutableState<Boolean>).value = value
                (first as BoolHolder).isVisible = value
            }
            else -> {
                it as TextLayoutResult
                (second as (Dp) -> Unit).invoke(
                    with(first as Density) {
                        // For example, 300 px at density 2.0 gives 150 dp.
                        it.size.width.toDp()
                    }
                )
            }
        }
    }
}
