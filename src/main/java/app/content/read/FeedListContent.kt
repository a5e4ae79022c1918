package app.content.read

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.feed.ads.FeedItemsContent
import app.feed.model.FeedItem
import status.time.LoadState as FeedLoadingState
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState

/**
 * Builds the feed LazyColumn: the feed items or an empty state, plus loading and error items.
 */
class FeedListContent(
    private val viewState: ReadViewState,
    private val parentListState: LazyListState,
    private val pagingItems: LazyPagingItems<FeedItem>,
    private val viewModel: ReadViewModel,
    private val actions: ReadViewModel,
    private val onScrollToTopClicked: () -> Unit,
    private val feedViewItemsAdsContract: FeedItemsContent,
    private val itemCount: Int,
    private val lastStableSnapshot: List<FeedItem>,
    private val scrollProgress: State<Float>,
    private val itemBounds: SnapshotStateMap<Int, Rect>
) : (LazyListScope) -> Unit {
    /**
     * Scroll progress is read here, so a change to it rebuilds the list content.
     */
    override fun invoke(lazyScope: LazyListScope) {
        val progress = scrollProgress.value
        val recorder = ItemBoundsRecorder(itemBounds)

        // The empty state is shown only when online, nothing is loaded, the refresh is idle and
        // paging is finished; otherwise the last stable snapshot is listed.
        if (!viewState.isOffline &&
            pagingItems.itemSnapshotList.isEmpty() &&
            pagingItems.loadState.refresh is LoadState.NotLoading &&
            pagingItems.loadState.append.endOfPaginationReached
        ) {
            lazyScope.item {
                EmptyFeedItem(viewState)
            }
        } else {
            // Items come from the last stable snapshot rather than the live paging list, so rows
            // stay in place while the paging list is briefly empty. Ids serve as keys and must be
            // unique.
            lazyScope.items(
                count = lastStableSnapshot.size,
                key = { index -> lastStableSnapshot[index].id }
            ) { index ->
                FeedListItem(
                    lastStableSnapshot,
                    index,
                    progress,
                    recorder,
                    parentListState,
                    viewModel,
                    actions,
                    feedViewItemsAdsContract,
                    itemCount
                )
            }
            lazyScope.item {
                FeedListFooter(pagingItems, onScrollToTopClicked, actions)
            }
        }


        // Loading and error items go after the feed or empty-state content.
        when (viewState.feedLoadingState) {
            FeedLoadingState.REFRESHING -> {
                // The full-screen loader appears only when there is nothing to keep on screen; a
                // refresh over existing rows adds nothing.
                if (lastStableSnapshot.isEmpty()) {
                    lazyScope.item {
                        FullScreenLoadingItems(
                            pagingItems,
                            viewState.loadingPlaceholder
                        )
                    }
                }
            }
            FeedLoadingState.APPENDING -> {
                lazyScope.item {
                    AppendingLoadingItem(lastStableSnapshot)
                }
            }
            FeedLoadingState.LOADED -> {}
            FeedLoadingState.ERROR -> {
                lazyScope.item {
                    FeedErrorItem(pagingItems, viewState)
                }
            }
        }
    }
}
