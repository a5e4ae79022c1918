/*
 * Retry handler for the feed error UI: it restarts paging from the first load, then logs the retry
 * with the given title and message under the article_feed source.
 */
package app.content.read

import androidx.paging.compose.LazyPagingItems
import app.feed.model.FeedItem
import app.read.viewmodel.ReadViewModel

/**
 * Reloads the feed and reports the retry click.
 */
class ReadErrorHandler(
    private val pagingItems: LazyPagingItems<FeedItem>,
    private val viewModel: ReadViewModel
) : (String, String) -> Unit {
    override fun invoke(buttonTitle: String, message: String) {
        pagingItems.refresh()
        viewModel.analytics.onRetryClicked(buttonTitle, message, "article_feed")
    }
}
