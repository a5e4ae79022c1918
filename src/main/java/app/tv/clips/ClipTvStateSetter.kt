package app.tv.clips

import androidx.compose.runtime.MutableState

internal class ClipTvStateSetter(
    private val selectedClip: MutableState<ActionList?>,
) : (ActionList) -> Unit {
    /**
     * Replaces the selection, so the latest action list always wins.
     */
    override fun invoke(actionList: ActionList) {
        selectedClip.value = actionList
    }
}
