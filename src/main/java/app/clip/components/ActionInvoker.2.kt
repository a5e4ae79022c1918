package app.clip.components

import events.ActionEvent

/**
 * Adapts a no-argument callback to the clip button event type; the event itself is ignored.
 */
class ActionInvoker(
    private val onAction: () -> Unit,
) : (ActionEvent.Group.ClipButtonEvent) -> Unit {
    override fun invoke(event: ActionEvent.Group.ClipButtonEvent) {
        onAction()
    }
}
