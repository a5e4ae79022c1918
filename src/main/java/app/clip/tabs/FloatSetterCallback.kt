/*
 * Stores any Number it receives into a MutableFloatState as a Float; any other type fails the
 * cast.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableFloatState

class FloatSetterCallback(
    private val state: MutableFloatState,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.floatValue = (value as Number).toFloat()
    }
}
