package app.onboarding

import org.orbitmvi.orbit.syntax.Syntax

internal class FetchEngagementConfig(
    private val viewModel: EvroNoOverlayViewModel
) {
    /**
     * Each configuration the engagement flow emits replaces only the screen model.
     */
    suspend operator fun invoke(flowScope: Syntax<EvroNoOverlayViewState, OverlayState>) {
        viewModel.screenNavigator.observeEngagement().collect { config ->
            flowScope.reduce { state.copy(evroNoScreenModel = config.evroNoScreenModel) }
        }
    }
}
