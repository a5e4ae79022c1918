/*
 * Given an ActionListener, opens the action's story through Storyteller.openStoryInternal with the
 * opener's reason and extras. The loader it passes is built with an ActionCallbackLambda of kind
 * 0, which logs failures with the manager and action.
 */
package app.action

import android.app.Activity
import app.clip.ClipHelper
import app.listener.ActionListener
import com.torsano.Storyteller
import com.torsano.domain.entities.Action

class StorySheetOpener(val manager: ActionManager, val storyOpener: OpenSource, val activity: Activity, val action: Action) : Function1<ActionListener, Unit> {
    override fun invoke(listener: ActionListener) {
        Storyteller.openStoryInternal(
            activity,
            action.storyId,
            storyOpener.openedReason,
            ClipHelper.defaultLoader(ActionCallbackLambda(0, manager, action), listener),
            storyOpener.extras
        )
    }
}
