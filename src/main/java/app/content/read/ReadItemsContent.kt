/*
 * Supplies per-row content for the read feed's lazy list. invoke takes a row index and looks the
 * item up in the captured list. When that lookup yields a model, it builds a modifier chain of
 * alpha plus a position callback and calls FeedViewItem with fixed read-feed constants. Both the
 * viewModel and articleViewModel slots take a ReadViewModel. Callers must pass an index within the
 * bounds of items, since items[index] throws otherwise.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ContentSection
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import app.feed.model.ImageSize
import app.feed.model.withIndex
import app.read.viewmodel.ReadViewModel
import app.feed5.FeedItemActions
import app.feed5.FeedViewItem

/**
 * Renders one read-feed row. It reports the row's window bounds through onItemPositioned, then
 * hands the item to FeedViewItem.
 */
internal class ReadItemsContent(
    private val items: List<Identifiable>,
    private val spacing: Float,
    private val onItemPositioned: PositionedAction,
    private val listState: LazyListState,
    private val viewModel: ReadViewModel,
    private val articleViewModel: ReadViewModel,
    private val itemActions: FeedItemActions,
    private val category: Int,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // withIndex can return null, and in that case this row renders nothing at all.
        items[index].withIndex(index)?.let { item ->
            val id = item.id
            val feedType = ContentSection.READ
            // Applies the spacing value as the row's alpha, and Compose expects alpha to lie
            // between 0 and 1.
            val contentPadding = Modifier.alpha(spacing)
            // Keyed on index and callback, so the same ItemPositionCallback instance survives
            // recomposition until either one changes; for example, row 3 keeps reporting index 3
            // with fresh window bounds whenever its placement changes.
            val itemPositionCallback =
                remember(key1 = index, key2 = onItemPositioned) {
                    ItemPositionCallback(onItemPositioned, index)
                }
            val modifier =
                contentPadding.onGloballyPositioned(
                    onGloballyPositioned = itemPositionCallback,
                )
            val categoryBorderColor =
                when (item) {
                    is GarretixFeedItemModel ->
                        when (item.layoutType) {
                            ImageSize.HERO -> 2132017804
                            ImageSize.THUMBNAIL -> 2132017805
                        }

                    is ArticleFeedItemModel ->
                        when (item.layoutType) {
                            ImageSize.HERO -> 2132017794
                            ImageSize.THUMBNAIL -> 2132017795
                        }

                    else -> null
                }

            // The string arguments, ContentSection.READ, listState, both view models, itemActions
            // and category are the same for every row; only the item, its index, its id and the
            // modifier vary from row to row.
            FeedViewItem(
                item,
                index,
                id,
                "all",
                listState,
                feedType,
                viewModel,
                "article_feed",
                modifier,
                articleViewModel,
                "list",
                itemActions,
                category,
            )
        }
    }
}
