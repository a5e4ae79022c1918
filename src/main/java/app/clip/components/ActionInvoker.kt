package app.clip.components

import app.clip.tabs.TriggerActionLauncher
import events.ActionEvent

/**
 * Forwards a call to the launcher unchanged.
 * Adapts a no-argument callback to the clip button event type; the event itself is ignored.
 */
class ActionInvoker(private val action: TriggerActionLauncher) : () -> Unit, (ActionEvent.Group.ClipButtonEvent) -> Unit {
    override fun invoke() {
        action.invoke()
    }

    override fun invoke(event: ActionEvent.Group.ClipButtonEvent) {
        action()
    }
}
