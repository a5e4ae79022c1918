/*
 * Builds new Actions with isLiked forced to false and all other fields copied unchanged.
 */
package app.player4

import kotlin.jvm.functions.Function1

object ResetActionsReducer : Function1<Actions, Actions> {
    override fun invoke(reducer: Actions) = Actions(false, reducer.sharedCount, reducer.isFollowed, reducer.canShowSubtitles, reducer.areSubtitlesOn)
}
