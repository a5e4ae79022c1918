/*
 * Opens a story category for an action when invoked with a result listener. The category id comes
 * from the action, and the opened reason and source come from the action context. The listener is
 * passed to errorLoggingListener together with an OpenCategoryErrorLogger.
 */
package app.action

import android.app.Activity
import app.clip.errorLoggingListener
import com.torsano.Storyteller
import com.torsano.domain.entities.Action
import resources.ResultListener

class OpenCategoryListener(
    private val actionManager: ActionManager,
    private val actionContext: ActionContext,
    private val activity: Activity,
    private val action: Action,
) : Function1<ResultListener, Unit> {

    override fun invoke(listener: ResultListener) {
        val categoryId = action.categoryId
        val reason = actionContext.openedReason()
        val errorListener = errorLoggingListener(OpenCategoryErrorLogger(actionManager, action), listener)
        Storyteller.openCategoryInternal(
            activity,
            categoryId,
            null,
            reason,
            actionContext.source,
            errorListener,
        )
    }
}
