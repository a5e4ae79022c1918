/*
 * Keeps the engagement host part of the view state in step with the configuration flow exposed by
 * the view model's link router. Invoking an instance with an Orbit Syntax starts the collection. A
 * private collector turns each response into one reduce that sets the overlay flag, the launching
 * state and the engagement configuration model together.
 */
package app.storyteller8

import org.orbitmvi.orbit.syntax.Syntax
import app.onboarding2.EvroNoConfigurationResponse
import coordinator.resolveLaunchingState
import kotlinx.coroutines.flow.FlowCollector

class ListenForEvroNoOverlay(private val viewModel: StorytellerViewModel) :
    suspend (Syntax<StorytellerViewState, StorytellerAction>) -> Unit {

    /**
     * Suspends for as long as the stay informed configuration keeps emitting; each emission
     * replaces the engagement host's overlay state.
     */
    override suspend operator fun invoke(storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) {
        viewModel.linkRouter.observeEvroNoConfiguration().collect(EvroNoOverlayCollector(storytellerViewState))
    }

    private class EvroNoOverlayCollector(private val storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) :
        FlowCollector<EvroNoConfigurationResponse> {

        override suspend fun emit(value: EvroNoConfigurationResponse) {
            // Reading state inside reduce carries over fields outside the engagement host,
            // including any set by other intents, unchanged.
            storytellerViewState.reduce {
                state.copy(
                    engagementHostViewState = state.engagementHostViewState.copy(
                        evroNoOverlayAllowed = value.shouldShowEvroNoScreen,
                        evroNoLaunchingState = state.engagementHostViewState.evroNoLaunchingState.resolveLaunchingState(value.shouldShowEvroNoScreen),
                        engagementConfigurationModel = value.engagementConfigurationModel
                    )
                )
            }
        }
    }
}
