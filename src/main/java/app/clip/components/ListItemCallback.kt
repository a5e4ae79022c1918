/*
 * Single-argument callback that branches on kind. Kind 0 writes a Boolean to both a MutableState
 * and a BoolHolder's isVisible and returns Unit; any other kind looks up the item at the given
 * index and returns whatever the (index, item) function returns.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

@Suppress("UNCHECKED_CAST")
private class ListItemCallback(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val value = it as Boolean
                (second as MutableState<Boolean>).value = value
                (first as BoolHolder).isVisible = value
                return Unit

            }
            else -> {
                val index = (it as Number).toInt()
                // An index outside the list throws IndexOutOfBoundsException.
                val item = (second as List<*>)[index]
                return (first as (Int, Any?) -> Any?).invoke(index, item)
            }
        }
    }
}
