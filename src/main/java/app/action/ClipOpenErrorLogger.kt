/*
 * Callback that writes a clip-open failure, with the action and the Storyteller error, to the
 * ActionManager's logging service.
 */
package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError

internal class ClipOpenErrorLogger(
    private val owner: ActionManager,
    private val action: Action,
) : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) {
        owner.loggingService.logError("ActionManager can't open clip, action: $action, error: $error")
    }
}
