/*
 * Error callback for STORY actions in ActionOpenDispatcher that logs a failed story open with its
 * pending action.
 */
package app.action

import com.torsano.domain.entities.StorytellerError

internal class StoryOpenErrorLogger(
        private val actionManager: ActionManager,
        private val action: PendingStoryAction,
) : (StorytellerError) -> Unit {

    override fun invoke(error: StorytellerError) {
        actionManager.loggingService.logError("ActionManager can't open story, action: $action, error: $error")
    }
}
