package ad.taboola.view

import app.feed.ads.TaboolaItemModel
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListState

/**
 * Effect that scrolls the carousel back to the first item.
 */
public class TaboolaCarouselScrollEffect(
    private val items: ImmutableList<TaboolaItemModel>,
    private val listState: LazyListState,
) {
    /**
     * An empty list also counts as having no content and scrolls back to index 0.
     */
    public suspend fun invoke() {
        // Any item that is not Loading counts as content and stops the reset.
        val hasContent = items.any { it !is TaboolaItemModel.Loading }
        // Scroll only while every item (if any) is still Loading
        if (!hasContent) {
            listState.scrollToItem(0)
        }
    }
}
