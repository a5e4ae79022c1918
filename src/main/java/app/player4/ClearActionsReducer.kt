/*
 * Builds new Actions with every field copied except the second, which is set to 0.
 */
package app.player4

import kotlin.jvm.functions.Function1

object ClearActionsReducer : Function1<Actions, Actions> {
    override fun invoke(action: Actions) = Actions(action.isLiked, 0, action.isFollowed, action.canShowSubtitles, action.areSubtitlesOn)
}
