/*
 * Forwards a secondary action and its index to the SecondaryActionHandler, after re-tagging the
 * action with the clip's id.
 */
package app.player4

import app.clip.list.SecondaryActionHandler
import app.branetra.ClipModel
import com.torsano.domain.entities.Action

internal class ActionHandler(
    private val onActionClick: SecondaryActionHandler,
    private val clip: ClipModel
) : (Int, Action) -> Unit {
    override fun invoke(index: Int, action: Action) {
        val action = Action.withId(action, clip.id)
        onActionClick(index, action)
    }
}
