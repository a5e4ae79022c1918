package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import java.util.UUID

/**
 * Shows the web view for [customUrl] under a newly generated video id.
 */
internal suspend fun VerticalVideoViewModel.loadCustomUrl(customUrl: String, scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    scope.reduce {
        copy(
            dataLoadingStatus = LOADED,
            videoWebViewModel = VideoWebViewModel(
                customUrl = customUrl,
                videoUid = UUID.randomUUID().toString()
            )
        )
    }
}
