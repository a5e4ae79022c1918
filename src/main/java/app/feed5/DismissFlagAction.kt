/*
 * A handler for action events that clears a shared Compose boolean state, whatever the event.
 */
package app.feed5

import androidx.compose.runtime.MutableState
import app.events.UiEvent.Action.ActionEvent

class DismissFlagAction(
    private val state: MutableState<Boolean>
) : (ActionEvent) -> Unit {
    override fun invoke(actionEvent: ActionEvent) {
        state.value = false
    }
}
