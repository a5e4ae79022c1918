/*
 * Posts the WatchStateIdle side effect inside an Orbit intent and leaves the state unchanged.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class GamificationClickedCoroutine {
    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        scope.postSideEffect(
            WatchStateIdle.instance
        )
    }
}
