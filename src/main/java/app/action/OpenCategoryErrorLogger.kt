/*
 * Error callback for opening a story category that writes both the action and the error it
 * received to the action manager's logging service.
 */
package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError

internal class OpenCategoryErrorLogger(
    private val actionManager: ActionManager,
    private val action: Action,
) : Function1<StorytellerError, Unit> {

    override fun invoke(error: StorytellerError) {
        actionManager.loggingService.logError(
            "ActionManager can't open story category, action: $action, error: $error",
        )
    }
}
