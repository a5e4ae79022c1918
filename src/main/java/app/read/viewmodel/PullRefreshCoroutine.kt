package app.read.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Coroutine class for updating the pull-refreshing state in the read screen.
 *
 * @property isVisible Indicates whether the screen is pull-refreshing.
 * @property viewModel The ReadViewModel whose provider is notified when refreshing starts.
 */
internal class PullRefreshCoroutine(private val isVisible: Boolean, private val viewModel: ReadViewModel) {
    suspend fun run(scope: SimpleSyntax<ReadViewState, ReadAction>) {
        if (isVisible) {
            // The feed's recommendations are dropped only when a refresh starts; ending a refresh
            // just updates state without notifying the provider.
            viewModel.taboolaSdkModularProvider.dismissItem("article_feed")
        }
        // The reduce runs after the provider call in both branches, so state always follows the
        // flag.
        scope.reduce(VisibilityStateUpdater(isVisible))
    }
}
