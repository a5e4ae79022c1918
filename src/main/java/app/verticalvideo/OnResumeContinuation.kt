package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Clears the engagement host's overlay flag when the screen resumes.
 */
internal suspend fun VerticalVideoViewModel.onResume(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Only the shown flag is reset; the allowed flag and launching state keep their values.
    scope.reduce {
        copy(
            engagementHostViewState = engagementHostViewState.copy(
                isEvroNoOverlayShown = false
            )
        )
    }
}
