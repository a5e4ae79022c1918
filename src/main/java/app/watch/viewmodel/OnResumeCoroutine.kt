/*
 * Clears the engagement host blur in the feed state, which undoes the blur that StateUpdater kind
 * 0 turns on, and copies every other field unchanged.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class OnResumeCoroutine {
    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>,
    )  {
        scope.reduce {
            state.copy(
                engagementHostViewState =
                    state.engagementHostViewState.copy(
                        isApplyingBlur = false
                    )
            )
        }
    }
}
