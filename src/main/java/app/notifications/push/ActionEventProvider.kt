package app.notifications.push

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import events.ActionEvent

/**
 * The current [ActionEvent], read from the process lifecycle on every call: APP_OPEN while an
 * activity of the app is started, else NONE.
 */
class ActionEventProvider {
    fun current(): ActionEvent =
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ActionEvent.APP_OPEN
        } else {
            ActionEvent.NONE
        }
}
