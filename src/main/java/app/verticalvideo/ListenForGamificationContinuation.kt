package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Copies the view model's gamification model into the view state.
 */
internal suspend fun VerticalVideoViewModel.listenForGamification(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    // Reads the view model's current value once, so later changes are not copied here.
    scope.reduce {
        state.copy(gamificationConfiguration = this@listenForGamification.gamificationModel)
    }
}
