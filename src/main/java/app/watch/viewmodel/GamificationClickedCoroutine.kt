package app.watch.viewmodel

import app.flow.scope.FlowScope

class GamificationClickedCoroutine {
    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        // Sends a one-off action instead of changing state.
        scope.send(
            WatchStateEmpty
        )
    }
}
