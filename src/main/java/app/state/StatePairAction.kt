package app.state

import androidx.compose.runtime.MutableState

/**
 * A clip description's state callback (kind 1, the only one its callers make): it stores whether
 * the description shows expanded into [first] and whether its choices overflow into [second].
 */
class StatePairAction(
    private val kind: Int,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
) : (Boolean, Boolean) -> Unit {
    override fun invoke(expanded: Boolean, overflows: Boolean) {
        first.value = expanded
        second.value = overflows
    }
}
