/*
 * Logs a StorytellerError through the held ActionManager's logging service, naming the Action
 * whose Storyteller Sheet failed to open.
 */
package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerError

/** @sig (StorytellerError) -> Unit */
internal class ActionSheetErrorLogger(val manager: ActionManager, val action: Action) : Function1<StorytellerError, Unit> {
    override fun invoke(error: StorytellerError) {
        manager.loggingService.logError("ActionManager can't open Storyteller Sheet, action: $action, error: $error")
    }
}
