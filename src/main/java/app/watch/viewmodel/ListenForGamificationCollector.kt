package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Copies the gamification configuration into the view state, as vertical video's listenForGamification does.
 */
class ListenForGamificationCollector(private val viewModel: WatchViewModel) {
    suspend operator fun invoke(scope: FlowScope<WatchFeedViewState, WatchAction>) {
        scope.reduce {
            state.copy(gamificationConfiguration = viewModel.notificationPermissionHandler.dependencies.observeState())
        }
    }
}
