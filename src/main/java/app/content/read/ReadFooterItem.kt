/*
 * Renders the read feed's no-feed error row as a lazy-list footer, taking its text and image URL
 * from the read configuration in the view state. The row's size depends on whether the paging
 * items hold anything.
 */
package app.content.read

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable
import app.read.viewmodel.ReadViewState
import com.lanvora.lib.designsystem.theme.AppTheme

internal class ReadFooterItem(
    private val items: LazyPagingItems<Identifiable>,
    private val state: ReadViewState,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        val imageModifier: Modifier
        // With at least one item, the row spans the full width with tiny bottom padding; with zero
        // items, it fills the parent's whole viewport so the error covers the screen.
        if (items.itemCount > 0) {
            val spacing = AppTheme.spacing
            imageModifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = spacing.tinySpacing,
                    )
        } else {
            // fillParentMaxSize exists only on LazyItemScope, which is why the scope is made the
            // receiver here.
            with(receiver = scope) {
                imageModifier = Modifier.fillParentMaxSize()
            }
        }
        val config = state.readConfiguration

        FeedCategoryErrorItem(
            errorText = config.noFeedErrorText,
            errorImageUrl = config.noFeedErrorImageUrl,
            modifier = imageModifier,
        )
    }
}
