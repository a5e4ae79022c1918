package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.feed.model.Identifiable

class ReadEmptyStateItem(
    private val items: List<Identifiable>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        unused: Composer,
        selected: Int,
    ) {
        // Shows the loading placeholder only while the list is empty. Once items exist, this row
        // draws nothing.
        if (items.isEmpty()) {
            LoadingNewsItem()
        }
    }
}
