/*
 * Posts an OpenOnCustomTab side effect for the URL given at construction, using that action's
 * default theme flag.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class OpenAdUrlCoroutine(private val url: String) {
    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        scope.postSideEffect(
            OpenOnCustomTab(url = url)
        )
    }
}
