/*
 * Reducer whose every instance writes the same showAds model, fixed at construction, into
 * navigationBarModel.
 */
package app.watch.viewmodel

import app.feed6.NavigationBarModel
import org.orbitmvi.orbit.syntax.IntentContext as ActionState

/**
 * Writes the given navigation bar model into the state.
 */
class WatchStateMapper2(
    private val showAds: NavigationBarModel
) : (ActionState<WatchFeedViewState>) -> WatchFeedViewState {
    override fun invoke(previous: ActionState<WatchFeedViewState>): WatchFeedViewState =
        with(previous) {
            // All other fields are copied unchanged from the current state.
            state.copy(
                navigationBarModel = showAds
            )
        }
}
