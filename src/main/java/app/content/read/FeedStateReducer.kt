/*
 * Reacts to each change in the feed's load state. A state equal to the one already held in
 * ReadViewState is ignored. Otherwise the new state is published to the view model's uiState and a
 * tracking event is recorded. Loaded also reports the item count, dispatches OnPageOfItemsLoaded
 * and ends any pull-to-refresh. Error marks the feed as a first visit and ends the refresh as
 * well.
 */
package app.content.read

import ad.components.AdComponentProviderImpl
import app.read.viewmodel.OnPageOfItemsLoaded
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import status.time.LoadState
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable

internal class FeedStateReducer(
    private val state: ReadViewState,
    private val viewModel: ReadViewModel,
    private val dependencies: ReadViewModel,
    private val itemCounter: LazyPagingItems<Identifiable>,
    private val scrollController: AdComponentProviderImpl,
    private val onRendered: () -> Unit
) : (LoadState) -> Unit {

    override fun invoke(feedLoadingState: LoadState) {
        if (feedLoadingState == state.feedLoadingState) return
        viewModel.uiState.value = feedLoadingState
        val tracker = dependencies.readEventTracker
        when (feedLoadingState) {
            LoadState.Idle, LoadState.Loading -> {
                tracker.trackFeedLoading()
            }

            LoadState.Loaded -> {
                tracker.trackFeedRendered(itemCounter.itemCount)
                viewModel.launchAction(OnPageOfItemsLoaded())
                viewModel.onFeedVisibilityChanged(isFirstVisit = false)
                // During a pull-to-refresh, the scrollController's cache is cleared and onRendered
                // runs before the refreshing flag goes back to false.
                if (state.isPullRefreshing) {
                    scrollController.clearCache()
                    onRendered()
                    viewModel.onConsentChanged(isPullRefreshing = false)
                }
            }

            LoadState.Error -> {
                tracker.trackFeedError()
                viewModel.onFeedVisibilityChanged(isFirstVisit = true)
                if (state.isPullRefreshing) {
                    viewModel.onConsentChanged(isPullRefreshing = false)
                }
            }
        }
    }
}
