/*
 * Reducer for Actions that copies every field except the third, which it sets to false; DEFAULT is
 * one shared instance for callers such as uiState.update.
 */
package app.player4

class DefaultActionReducer : Function1<Actions, Actions> {
    override fun invoke(actions: Actions): Actions {
        return Actions(actions.isLiked, actions.sharedCount, false, actions.canShowSubtitles, actions.areSubtitlesOn)
    }

    companion object {
        val DEFAULT: DefaultActionReducer = DefaultActionReducer()
    }
}
