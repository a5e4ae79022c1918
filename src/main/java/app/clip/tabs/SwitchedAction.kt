/*
 * One action class covers two behaviours chosen by kind. A kind of 0 launches RunSuspendedAction
 * for a SwipeDismissState in a CoroutineScope, and any other value forwards a ClipEvent to a
 * ClipEventHandlerHolder.
 */
package app.clip.tabs

import app.clip.events.ClipEvent
import app.clip.events.ClipEventHandlerHolder
import app.retry.SwipeDismissState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwitchedAction(
    private val kind   : Int,
    private val target : Any?,
    private val payload: Any?
) : Function0<Unit> {

    override fun invoke() {
        // target and payload are cast inside each branch, so a kind that does not match their
        // actual types throws ClassCastException only when the action is invoked.
        when (kind) {
            0 -> {
                // Launches a coroutine
                (target as CoroutineScope).launch(
                    block = RunSuspendedAction(payload as SwipeDismissState)
                )
            }
            else -> {
                // Delegates the event to a ClipEventHandlerHolder
                (target as ClipEventHandlerHolder).onEvent(payload as ClipEvent)
            }
        }
    }
}
