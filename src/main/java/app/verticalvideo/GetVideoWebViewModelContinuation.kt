/*
 * Fetches the video web view model from the repository's analyticsTracker call and records the
 * outcome as the view state's loading status.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.device.LoadState
import app.result3.DomainResult
import app.webview6.VideoWebViewModel

internal suspend fun VerticalVideoViewModel.getVideoWebViewModel(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Failure and empty success both give ERROR and store no model; only a value success sets
    // LOADED along with the cast model.
    when (val getVideoWebViewModelResult = verticalVideoRepository.analyticsTracker()) {
        is DomainResult.Failure<*>,
        is DomainResult.Success.Empty<*> -> scope.reduce {
            state.copy(dataLoadingStatus = LoadState.ERROR)
        }
        is DomainResult.Success.Value<*> -> scope.reduce {
            state.copy(
                dataLoadingStatus = LoadState.LOADED,
                videoWebViewModel = getVideoWebViewModelResult.value as VideoWebViewModel
            )
        }
    }
}
