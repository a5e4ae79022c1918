/*
 * Wraps the category screen's content as a callable that takes the scaffold's content padding.
 * Each call applies that padding to a Column and passes every value fixed at construction, plus a
 * trailing null, to CategoryScreenContent, so changed state or list data needs a new instance.
 */
package app.category.view

import ad.components.AdComponentProviderImpl
import ad.tracker.FeedAdCache
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.category.CategoryViewState
import app.category.CategoryViewModel
import app.feed.model.Identifiable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

// Scaffold content of the category screen: lays the screen content out inside the given padding
class CategoryScreenContentLambda(
    private val contentState: CategoryViewState,
    private val listState: LazyListState,
    private val onCategoryClick: CategoryViewModel,
    private val pagingItems: LazyPagingItems<Identifiable>,
    private val onItemClick: CategoryViewModel,
    private val tracker: FeedAdCache,
    private val coroutineScope: AdComponentProviderImpl
) {
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues
    ) {
        // The padding sits on the Column, so everything CategoryScreenContent draws stays inside
        // the scaffold's insets.
        Column(
            modifier = Modifier
                .padding(contentPadding)
        ) {
            // Every argument is named except the last, which is passed by position as null.
            CategoryScreenContent(
                contentState = contentState,
                listState = listState,
                onCategoryClick = onCategoryClick,
                pagingItems = pagingItems,
                onItemClick = onItemClick,
                tracker = tracker,
                coroutineScope = coroutineScope,
                null,
            )
        }
    }
}
