/*
 * Renders the loading news placeholder as a lazy-list item only while the captured item list is
 * empty, and emits nothing otherwise.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.feed.model.Identifiable
import ui.verticals.LoadingNewsItem

internal class ReadEmptyStateItem(
    private val items: List<Identifiable>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        if (items.isEmpty()) {
            LoadingNewsItem()
        }
    }
}
