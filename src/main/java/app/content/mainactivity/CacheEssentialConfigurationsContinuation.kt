package app.content.mainactivity

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import logging.Logger2

internal suspend fun FlowScope.cacheEssentialConfigurations(result: DomainResult<Unit>, viewModel: MainActivityViewModel) {
    if (result !is DomainResult.Success) {
        // Any non-success result that is not a Failure, or a Failure without a reason, logs an
        // empty reason.
        val error: String = (result as? DomainResult.Failure)?.failureReason?.toString() ?: ""
        Logger2.tag("Cache Essential Configs")
        Logger2.e(Exception("Error fetching configurations data: ".plus(error)))
        val noFeedWrapMessage: String = viewModel.stringResolver.get(R.string.no_feedback_message)
        viewModel.featureFlags.showMessage(noFeedWrapMessage, "splash")
        // Replaces the whole state, including the destination set earlier.
        updateState(ArticleViewRetractableBanner())
    } else {
        // Entry points are loaded before the splash is hidden.
        viewModel.entryPointsSwitch.load()
        updateState {
            state.copy(isSplashScreenVisible = false, status = LoadState.LOADED)
        }
    }
}
