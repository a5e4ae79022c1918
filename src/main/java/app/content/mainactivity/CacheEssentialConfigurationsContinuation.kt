/*
 * Finishes startup from the essential-config result. On failure it logs the reason, shows the
 * no-feedback message under the "splash" key and applies ArticleViewRetractableBanner to the
 * state. On success it loads the entry points, then hides the splash and marks the state loaded.
 */
package app.content.mainactivity

import app.R
import app.device.LoadState
import app.result3.DomainResult
import app.content.mainactivity.DomainDrivenViewModel as FlowScope
import logging.Logger2

internal suspend fun FlowScope<MainActivityViewState, MainActivityIntent>.cacheEssentialConfigurations(result: DomainResult<Unit>, viewModel: MainActivityViewModel) {
    if (result !is DomainResult.Success) {
        // A result that is neither Success nor Failure is logged with an empty reason.
        val error: String = (result as? DomainResult.Failure)?.failureReason?.toString() ?: ""
        Logger2.tag("Cache Essential Configs")
        Logger2.e(Exception("Error fetching configurations data: ".plus(error)))
        val noFeedWrapMessage: String = viewModel.stringResolver.getString2(R.string.no_feedback_message)
        viewModel.featureFlags.showMessage(noFeedWrapMessage, "splash")
        updateState(ArticleViewRetractableBanner())
    } else {
        viewModel.entryPointsSwitch.load()
        updateState {
            state.copy(isSplashScreenVisible = false, status = LoadState.LOADED)
        }
    }
}
