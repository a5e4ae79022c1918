/*
 * Runs as a suspend effect whose scope argument goes unused. All the work is handed to TaskRunner
 * in one call, with a tracker lambda that captures the view model so each callback reports against
 * it.
 */
package app.content.read

import androidx.paging.compose.LazyPagingItems
import app.ads5.TaskRunner
import app.analytics.FeedScreenTracker
import app.feed.model.FeedItem
import app.read.viewmodel.ReadViewModel
import app.tracking.FeedTrackingConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the paged feed items to the task runner together with the tracking callback.
 */
class FeedSyncEffect(
    private val pagingItems: LazyPagingItems<FeedItem>,
    private val viewModel: ReadViewModel,
    private val feedTracker: FeedScreenTracker,
    private val trackingConfig: FeedTrackingConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TaskRunner.execute(
            pagingItems,
            { feedTracker.onFeedItemsChanged(viewModel) },
            trackingConfig
        )
    }
}
