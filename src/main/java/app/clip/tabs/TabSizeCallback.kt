/*
 * Stores a callback value into a state chosen by mode. Mode 0 writes a Number into a
 * MutableIntState, truncated by toInt, so 2.7 becomes 2; any other mode writes the size of a
 * LayoutCoordinates into an IntSize state.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class TabSizeCallback(
    private val state: MutableState<*>,
    private val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                (state as MutableIntState).intValue = (value as Number).toInt()
            }

            else -> {
                (state as MutableState<IntSize>).value = (value as LayoutCoordinates).size
            }
        }
    }
}
