/*
 * Handles a gamification click by posting EmptyVideoState.instance as a side effect, leaving state
 * unchanged.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

internal suspend fun VerticalVideoViewModel.onGamificationClicked(scope: FlowScope<VerticalVideoViewState, VideoUiState>) {
    scope.postSideEffect(EmptyVideoState.instance)
}
