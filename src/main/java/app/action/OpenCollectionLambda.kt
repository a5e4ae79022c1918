/*
 * Opens the collection an Action names when it is called with a listener, taking the opened reason
 * and extras from the OpenSource.
 */
package app.action

import android.app.Activity
import app.clip.asWrapper
import com.torsano.Storyteller
import com.torsano.domain.entities.Action
import resources.ResultListener

class OpenCollectionLambda(
        private val actionManager: ActionManager,
        private val reasonSource: OpenSource,
        private val activity: Activity,
        private val action: Action,
) : (ResultListener) -> Unit {

    override fun invoke(listener: ResultListener) {
        val collectionId = action.collectionId
        // The reason is read again on every invocation.
        val openedReason = reasonSource.openedReason()

        // Failures reach CollectionErrorLogger through the wrapped listener.
        Storyteller.openCollection(
            activity,
            collectionId,
            null,
            null,
            null,
            true,
            true,
            false,
            openedReason,
            null,
            reasonSource.extras,
            asWrapper(CollectionErrorLogger(actionManager, action), listener)
        )
    }
}
