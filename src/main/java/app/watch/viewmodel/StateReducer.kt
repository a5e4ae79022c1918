package app.watch.viewmodel

import coordinator.resolveLaunchingState
import app.onboarding2.EvroNoConfigurationResponse
import org.orbitmvi.orbit.syntax.IntentContext as ActionState

/**
 * Copies one configuration response into the engagement host state; each new response replaces the
 * overlay permission and configuration model.
 */
class StateReducer(
    private val engagementConfiguration: EvroNoConfigurationResponse
) : (ActionState<WatchFeedViewState, WatchAction>) -> WatchFeedViewState {
    override fun invoke(state: ActionState<WatchFeedViewState, WatchAction>): WatchFeedViewState = with(state) {
        viewState.copy(
            engagementHostViewState = viewState.engagementHostViewState.copy(
                evroNoOverlayAllowed = engagementConfiguration.shouldShowEvroNoScreen,
                evroNoLaunchingState = resolveLaunchingState(
                    currentState = viewState.engagementHostViewState.evroNoLaunchingState,
                    shouldShowEvroNo = engagementConfiguration.shouldShowEvroNoScreen
                ),
                engagementConfigurationModel = engagementConfiguration.engagementConfigurationModel
            )
        )
    }
}
