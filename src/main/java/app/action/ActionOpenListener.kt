/*
 * Opens the content behind an Action once a ResultListener is supplied, and picks the route by the
 * OpenSource kind. Sources other than ClipOpen go through ActionManager.openSingleClip, while
 * ClipOpen goes to Storyteller.openCollection. In both routes the listener wraps a handler that
 * logs failures through the manager's logging service.
 */
package app.action

import android.app.Activity
import com.torsano.Storyteller
import com.torsano.domain.entities.Action
import resources.ResultListener

class ActionOpenListener(
    private val target: OpenSource,
    private val action: Action,
    private val owner: ActionManager,
    private val activity: Activity,
) : (ResultListener) -> Unit {
    override fun invoke(listener: ResultListener) {
        val collection = target !is OpenSource.ClipOpen
        if (collection) {
            val clipId = action.clipId
            val reason = target.openedReason()
            val wrap = listener.wrap(ActionResultHandler(0, owner, action))
            val extras = target.extras
            owner.openSingleClip(activity, clipId, reason, extras, wrap)
        } else {
            val collectionId = action.collectionId
            val reason = target.openedReason()
            val extras = target.extras
            val handler = listener.wrap(ClipOpenErrorLogger(owner, action))
            // Storyteller receives both the collection id and the action's clip id.
            Storyteller.openCollection(activity, collectionId, null, action.clipId, null, true, false, false, reason, null, extras, handler)
        }
    }
}
