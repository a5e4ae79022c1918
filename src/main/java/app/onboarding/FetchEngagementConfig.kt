package app.onboarding

import mvi.FlowScope
import app.notifications.model.EngagementConfigurationModel

private class FetchEngagementConfig(
    private val viewModel: EvroNoOverlayViewModel
) {
    /**
     * Throws ClassCastException if the current source is not an EngagementConfigurationModel.
     */
    suspend operator fun invoke(flowScope: FlowScope<EvroNoViewState, OverlayState>) {
        val sourceArgs = viewModel.screenNavigator.current()
        flowScope.reduce(ReducerAction.UpdateState(sourceArgs.source as EngagementConfigurationModel))
    }
}
