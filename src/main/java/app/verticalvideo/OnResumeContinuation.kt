package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Clears the engagement host's blur when the screen resumes.
 */
internal suspend fun VerticalVideoViewModel.onResume(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Only the blur flag is reset; the allowed flag and launching state keep their values.
    scope.reduce {
        state.copy(
            engagementHostViewState = state.engagementHostViewState.copy(
                isApplyingBlur = false
            )
        )
    }
}
