/*
 * Called with a result listener, it switches on the pending action's type and passes the action's
 * id, opened reason and analytics context to the matching open call. Each call gets the listener
 * wrapped by asWrapper together with a per-type error logger. Any action type other than these
 * four opens nothing and leaves the listener unused.
 */
package app.action

import android.app.Activity
import app.clip.ClipHelper.Companion.asWrapper
import com.torsano.Storyteller
import resources.ResultListener
import app.settings.entities.ActionType

/**
 * Opens the story, category, clip or collection that a pending action points to,
 * logging failures through the action manager.
 */
internal class ActionOpenDispatcher(
        private val action: PendingStoryAction,
        private val activity: Activity,
        private val actionManager: ActionManager,
) : (ResultListener) -> Unit {

    override fun invoke(listener: ResultListener) {
        when (action.actionType) {
            ActionType.STORY -> {
                Storyteller.openStoryInternal(activity, action.storyId, action.openedReason, asWrapper(StoryOpenErrorLogger(actionManager, action), listener), action.analyticsContext)
            }
            ActionType.STORY_CATEGORY -> {
                // A null category is sent as an empty string, and failures are logged by kind 0 of
                // ActionErrorOrEffectLambda.
                Storyteller.openCategoryInternal(activity, action.category ?: "", null, action.openedReason, action.analyticsContext, asWrapper({ ActionErrorOrEffectLambda(0, actionManager, action)(it) }, listener))
            }
            ActionType.CLIP -> {
                // A missing clip id becomes an empty string, and clips open through the action
                // manager rather than Storyteller.
                val clipId = action.clipId ?: ""
                actionManager.openSingleClip(
                    activity,
                    clipId,
                    action.openedReason,
                    action.analyticsContext,
                    asWrapper(ClipOpenErrorLogger2(actionManager, action), listener)
                )
            }
            ActionType.CLIP_COLLECTION -> {
                // The null and boolean arguments are passed positionally and match those in
                // OpenCollectionLambda.
                Storyteller.openCollection(activity, action.clipCollectionId, null, null, null, true, true, false, action.openedReason, null, action.analyticsContext, asWrapper(CollectionOpenErrorLogger(actionManager, action), listener))
            }
            else -> { }
        }
    }
}
