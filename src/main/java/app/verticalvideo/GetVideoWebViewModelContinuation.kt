package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.result3.DomainResult

/**
 * Both a failure and an empty success put the screen in the error state; only a present value
 * marks it loaded with that web view model.
 */
internal suspend fun VerticalVideoViewModel.getVideoWebViewModel(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    when (val getVideoWebViewModelResult = verticalVideoRepository.flushAnalytics()) {
        is DomainResult.Failure,
        is DomainResult.Success.Empty -> scope.reduce {
            copy(dataLoadingStatus = ERROR)
        }
        is DomainResult.Success.Value<*> -> scope.reduce {
            copy(
                dataLoadingStatus = LOADED,
                videoWebViewModel = getVideoWebViewModelResult.value as VideoWebViewModel
            )
        }
    }
}
