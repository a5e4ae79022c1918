/*
 * Error callback for CLIP_COLLECTION actions in ActionOpenDispatcher that logs a failed collection
 * open with its pending action.
 */
package app.action

import com.torsano.domain.entities.StorytellerError

internal class CollectionOpenErrorLogger(
    private val actionManager: ActionManager,
    private val action: PendingStoryAction,
) : (StorytellerError) -> Unit {

    override fun invoke(error: StorytellerError) {
        actionManager.loggingService.logError("ActionManager can't open collection, action: $action, error: $error")
    }
}
