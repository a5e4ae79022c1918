/*
 * Reducer that returns a copy of Actions with its third constructor argument set to true and every
 * other field kept.
 */
package app.player4


class EnableActionsReducer() : Function1<Actions, Actions> {
    override fun invoke(actions: Actions): Actions =
        Actions(actions.isLiked, actions.sharedCount, true, actions.canShowSubtitles, actions.areSubtitlesOn)

    companion object {
        // Holds no state, so one shared instance serves every caller.
        val instance: EnableActionsReducer = EnableActionsReducer()
    }
}
