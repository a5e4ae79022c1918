/*
 * Reducer that applies one configuration response to the engagement host state. It sets the
 * allowed flag, recomputes the launching state and stores the configuration model.
 */
package app.watch.viewmodel

import coordinator.resolveLaunchingState
import app.onboarding2.EvroNoConfigurationResponse
import org.orbitmvi.orbit.syntax.IntentContext as ActionState

class StateReducer(
    private val engagementConfiguration: EvroNoConfigurationResponse
) : (ActionState<WatchFeedViewState>) -> WatchFeedViewState {
    override fun invoke(state: ActionState<WatchFeedViewState>): WatchFeedViewState = with(state) {
        this.state.copy(
            engagementHostViewState = this.state.engagementHostViewState.copy(
                evroNoOverlayAllowed = engagementConfiguration.shouldShowEvroNoScreen,
                evroNoLaunchingState = this.state.engagementHostViewState.evroNoLaunchingState.resolveLaunchingState(
                    evroNoOverlayAllowed = engagementConfiguration.shouldShowEvroNoScreen
                ),
                engagementConfigurationModel = engagementConfiguration.engagementConfigurationModel
            )
        )
    }
}
