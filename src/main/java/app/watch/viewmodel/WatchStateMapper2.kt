package app.watch.viewmodel

import app.feed6.NavigationBarModel
import org.orbitmvi.orbit.syntax.IntentContext as ActionState

/**
 * Writes the given navigation bar model into the state; a null value clears it.
 */
class WatchStateMapper2(
    private val showAds: NavigationBarModel?
) : (ActionState<WatchFeedViewState, WatchAction>) -> WatchFeedViewState {
    override fun invoke(previous: ActionState<WatchFeedViewState, WatchAction>): WatchFeedViewState =
        with(previous) {
            viewState.copy(
                navigationBarModel = showAds
            )
        }
}
