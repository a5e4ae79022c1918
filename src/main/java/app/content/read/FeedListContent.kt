/*
 * Fills a LazyColumn from the view state and the paging items. It shows either a single
 * empty-state item, or the last stable snapshot as keyed rows followed by a read-more item. After
 * that, the feed loading state adds at most one more item. Row bounds go through one
 * ItemBoundsRecorder into the shared bounds map, and the scroll progress is read once per call and
 * passed to every row.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.feed5.FeedItemActions
import app.feed.model.Identifiable
import status.time.LoadState as FeedLoadingState
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState

/**
 * Builds the feed LazyColumn: the feed items or an empty state, plus loading and error items.
 */
internal class FeedListContent(
    private val viewState: ReadViewState,
    private val parentListState: LazyListState,
    private val pagingItems: LazyPagingItems<Identifiable>,
    private val viewModel: ReadViewModel,
    private val actions: ReadViewModel,
    private val onScrollToTopClicked: () -> Unit,
    private val feedViewItemsAdsContract: FeedItemActions,
    private val itemCount: Int,
    private val lastStableSnapshot: List<Identifiable>,
    private val scrollProgress: State<Float>,
    private val itemBounds: SnapshotStateMap<Int, Rect>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        // Read here, outside the item lambdas, so all rows built in this pass get the same value.
        val progress = scrollProgress.value
        val recorder = ItemBoundsRecorder(itemBounds)

        // The empty state needs four things: the network is not known to be offline (null counts
        // as connected), paging holds no items, the refresh has finished, and append has reached
        // the end.
        if (viewState.isNetworkConnected != false &&
            pagingItems.itemSnapshotList.isEmpty() &&
            pagingItems.loadState.refresh is LoadState.NotLoading &&
            pagingItems.loadState.append.endOfPaginationReached
        ) {
            lazyScope.item {
                with(ReadItemsLambda(viewState)) { content() }
            }
        } else {
            // Rows come from lastStableSnapshot, not the live paging list, and are keyed by each
            // item's id, which must be unique within the snapshot.
            lazyScope.items(
                count = lastStableSnapshot.size,
                key = { index -> lastStableSnapshot[index].id }
            ) { index ->
                ReadItemsContent(
                    lastStableSnapshot,
                    progress,
                    PositionedAction(recorder::invoke),
                    parentListState,
                    viewModel,
                    actions,
                    feedViewItemsAdsContract,
                    itemCount
                ).invoke(this, index)
            }
            lazyScope.item {
                ReadMoreItem(pagingItems, onScrollToTopClicked, actions).invoke(this)
            }
        }


        when (viewState.feedLoadingState) {
            FeedLoadingState.REFRESHING -> {
                // The full-screen loader appears only while refreshing with no stable items yet,
                // and its flag argument is always true on this branch.
                if (lastStableSnapshot.isEmpty()) {
                    lazyScope.item {
                        with(FullScreenLoadingItems(
                            pagingItems,
                            viewState.feedLoadingState == FeedLoadingState.REFRESHING
                        )) { content() }
                    }
                }
            }
            FeedLoadingState.APPENDING -> {
                lazyScope.item {
                    ReadEmptyStateItem(lastStableSnapshot).invoke(this)
                }
            }
            FeedLoadingState.LOADED -> {}
            FeedLoadingState.ERROR -> {
                lazyScope.item {
                    ReadFooterItem(pagingItems, viewState).invoke(this)
                }
            }
        }
    }
}
