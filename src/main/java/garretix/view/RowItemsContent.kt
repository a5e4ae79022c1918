/*
 * Fills a LazyRow with itemCount entries, each drawn by calling rowItem with the values given to
 * the constructor. The item index is not passed on, so every entry gets the same arguments.
 */
package garretix.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Builds the LazyRow content: [itemCount] items rendered by [rowItem].
 */
class RowItemsContent(
    private val itemCount: Int,
    private val page: Int,
    private val screenWidth: Any,
    private val dimension: Float,
    private val widthInPx: Long,
    private val heightInDp: Long
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // An itemCount of 0 adds no entries to the row.
        lazyRow.items(count = itemCount) {
            rowItem(
                page = page,
                screenWidth = screenWidth,
                dimension = dimension,
                widthInPx = widthInPx,
                heightInDp = heightInDp
            )
        }
    }

    @Composable
    private fun rowItem(
        page: Int,
        screenWidth: Any,
        dimension: Float,
        widthInPx: Long,
        heightInDp: Long
    ) {
    }
}
