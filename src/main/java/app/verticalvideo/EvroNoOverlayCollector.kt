/*
 * Applies each emitted configuration response to the engagement host view state through an Orbit
 * reduce. As a result, every emission replaces the allowed flag, the launching state and the
 * configuration model together.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.onboarding2.EvroNoConfigurationResponse
import coordinator.resolveLaunchingState
import kotlinx.coroutines.flow.FlowCollector

internal class EvroNoOverlayCollector(
    private val scope: FlowScope<VerticalVideoViewState, VideoUiState>
) : FlowCollector<EvroNoConfigurationResponse> {
    override suspend fun emit(value: EvroNoConfigurationResponse) {
        scope.reduce {
            // The launching state is resolved from the value held before this reduce, paired with
            // the new show flag.
            val evroNoLaunchingState = state.engagementHostViewState.evroNoLaunchingState.resolveLaunchingState(value.shouldShowEvroNoScreen)
            // The incoming configuration model is stored with its screen model's
            // delayBeforeVisibleMs forced to 0, whatever delay the response carried.
            state.copy(
                engagementHostViewState = state.engagementHostViewState.copy(
                    evroNoOverlayAllowed = value.shouldShowEvroNoScreen,
                    evroNoLaunchingState = evroNoLaunchingState,
                    engagementConfigurationModel = value.engagementConfigurationModel.copy(
                        evroNoScreenModel = value.engagementConfigurationModel.evroNoScreenModel.copy(delayBeforeVisibleMs = 0L)
                    )
                )
            )
        }
    }
}
