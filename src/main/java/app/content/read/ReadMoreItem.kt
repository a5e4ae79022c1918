/*
 * Shows the move-to-top footer once the paging list holds at least one item, wrapping the click
 * action so each press is also reported to analytics.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable
import app.read.viewmodel.ReadViewModel

internal class ReadMoreItem(
    private val items: LazyPagingItems<Identifiable>,
    private val onClick: () -> Unit,
    private val viewModel: ReadViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        if (items.itemCount > 0) {
            val tracker =
                remember(key1 = onClick, key2 = viewModel) {
                    ButtonClickTracker(onClick, viewModel)
                }

            MoveToTopFooter(
                onClick = tracker,
            )
        }
    }
}
