/*
 * Forwards the feed scroll position to the gamification use case under the MAIN placement, leaving
 * state and side effects untouched.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.gamification3.Placement

internal suspend fun FlowScope<ReadViewState, ReadAction>.trackArticleFeedScrolled(viewModel: ReadViewModel, position: Int) {
    viewModel.gamificationUseCase.onScroll(position, Placement.MAIN)
}
