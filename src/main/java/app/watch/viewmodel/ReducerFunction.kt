/*
 * A function object that copies a message infobar into the current Orbit state and treats its
 * argument as an intent context.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext as ActionState
import infobar.InfobarModel
import app.storyteller8.StorytellerViewState

// kind selects which view state receives the infobar
internal class ReducerFunction(
    private val messageInfobar: InfobarModel.MessageInfobar,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val actionState = value as ActionState<*>
        // Kind 0 expects WatchFeedViewState, and any other kind casts to StorytellerViewState, so
        // a state of the other type throws ClassCastException.
        return when (kind) {
            0 -> (actionState.state as WatchFeedViewState).copy(infobar = messageInfobar)
            else -> (actionState.state as StorytellerViewState).copy(infobarModel = messageInfobar)
        }
    }
}
