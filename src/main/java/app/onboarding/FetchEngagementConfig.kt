package app.onboarding

import org.orbitmvi.orbit.syntax.Syntax
import app.notifications.model.EngagementConfigurationModel

private class FetchEngagementConfig(
    private val viewModel: EvroNoOverlayViewModel
) {
    /**
     * Throws ClassCastException if the current source is not an EngagementConfigurationModel.
     */
    suspend operator fun invoke(flowScope: Syntax<EvroNoOverlayViewState, OverlayState>) {
        val sourceArgs = viewModel.screenNavigator.current()
        flowScope.reduce(ReducerAction.UpdateState(sourceArgs.source as EngagementConfigurationModel))
    }
}
