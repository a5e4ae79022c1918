/*
 * When invoked, passes the clip's primary action, re-tagged with the clip's id, to the handler; a
 * clip with no primary action does nothing.
 */
package app.player4

import app.clip.list.ActionClickHandler
import app.branetra.ClipModel
import com.torsano.domain.entities.Action

internal class ClipActionCallback(
    private val clip: ClipModel,
    private val onActionSelected: ActionClickHandler
) : () -> Unit {
    override fun invoke() {
        clip.primaryAction?.let { primaryAction ->
            val action = Action.withId(primaryAction, clip.id)
            onActionSelected(action)
        }
    }
}
