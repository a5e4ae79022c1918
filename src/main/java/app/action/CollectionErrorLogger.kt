/*
 * Callback that writes a collection-open failure, with the action and the Storyteller error, to
 * the ActionManager's logging service.
 */
package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError

internal class CollectionErrorLogger(
    private val owner: ActionManager,
    private val action: Action,
) : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) {
        owner.loggingService.logError("ActionManager can't open collection, action: $action, error: $error")
    }
}
