/*
 * Copies placeholderUrl, read through the apply receiver, into the view state's placeholder GIF
 * URL.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun VerticalVideoViewModel.loadConfig(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    verticalVideoRepository.trackAnalytics().apply {
        scope.reduce {
            state.copy(placeholderGifUrl = placeholderUrl)
        }
    }
}
