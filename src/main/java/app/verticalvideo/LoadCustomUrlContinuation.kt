/*
 * Marks data as loaded and installs a web view model built around a caller-supplied page URL,
 * without any repository call.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.device.LoadState
import app.webview6.VideoWebViewModel
import kotlinx.collections.immutable.persistentListOf
import java.util.UUID

/**
 * Shows the web view for [customUrl] under a newly generated video id.
 */
internal suspend fun VerticalVideoViewModel.loadCustomUrl(customUrl: String, scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    scope.reduce {
        // Source and session are null and the impression tracker list is empty, so repeated calls
        // with one URL differ only by stream id.
        state.copy(
            dataLoadingStatus = LoadState.LOADED,
            videoWebViewModel = VideoWebViewModel(
                source = null,
                pageUrl = customUrl,
                webviewSession = null,
                impressionTrackerUrls = persistentListOf(),
                streamId = UUID.randomUUID().toString()
            )
        )
    }
}
