package app.player4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * A clip title's click: when the title or the category row overflows, the description opens to
 * every line (as CaptionsToggleAction's first request does); ResetStateAction closes it again.
 */
internal class TitleClickAction(
    private val overflowState: MutableState<Boolean>,
    private val toggledState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val maxLinesState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (overflowState.value || toggledState.value) {
            expandedState.value = true
            maxLinesState.intValue = Int.MAX_VALUE
        }
    }
}
