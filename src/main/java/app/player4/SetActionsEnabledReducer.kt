/*
 * Reducer that returns a copy of Actions with its third constructor argument set to the given
 * enabled value.
 */
package app.player4

import kotlin.jvm.functions.Function1

class SetActionsEnabledReducer(val enabled: Boolean) : Function1<Actions, Actions> {
    override fun invoke(actions: Actions): Actions =
        Actions(actions.isLiked, actions.sharedCount, enabled, actions.canShowSubtitles, actions.areSubtitlesOn)
}
