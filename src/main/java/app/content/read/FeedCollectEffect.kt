/*
 * Mirrors the paging items' loaded list into a Compose state, with an empty-list filter before the
 * state writer, so an empty snapshot never replaces items already shown.
 */
package app.content.read

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable
import kotlinx.coroutines.CoroutineScope

/**
 * Collects non-empty FeedItem snapshots from LazyPagingItems into the items state.
 */
class FeedCollectEffect(
    private val pagingItems: LazyPagingItems<Identifiable>,
    private val itemsState: MutableState<List<Identifiable>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Re-reads the list whenever the snapshot changes and suspends until the calling scope is
        // cancelled.
        snapshotFlow { pagingItems.itemSnapshotList.items }
            .collect(NonEmptyItemsFilter(ItemsStateCollector(itemsState)))
    }
}
