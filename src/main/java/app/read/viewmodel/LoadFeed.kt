/*
 * Builds the paged modular feed, marks the loading trace as successful and stops it, then stores
 * the feed flow in state through ClipCallback.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

internal class LoadFeed(private val viewModel: ReadViewModel) :
    suspend (FlowScope<ReadViewState, ReadAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<ReadViewState, ReadAction>) {
        // cachedIn shares the paged data among collectors and keeps it for the life of the view
        // model scope.
        val pagedFeeds = viewModel.feedRepository.fetchModularFeed(null).cachedIn(viewModel.viewModelScope)
        viewModel.loadingTrace.loadingTrace.let {
            it.putAttribute(
                "status",
                "success"
            )
            it.stop()
        }
        scope.reduce(
            ClipCallback(
                pagedFeeds = pagedFeeds,
            )
        )
    }
}
