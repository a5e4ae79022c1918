/*
 * Immutable state of a category screen: its paged feed flow, identity and title, refresh and load
 * status, and an optional bottom banner.
 */
package app.category

import androidx.paging.PagingData
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import status.time.LoadState
import kotlinx.coroutines.flow.Flow

data class CategoryViewState(
    val feedFlow: Flow<PagingData<Identifiable>>,
    val categoryId: String,
    val title: String,
    val isRefreshing: Boolean,
    val feedLoadingState: LoadState,
    val bottomBanner: FeedItem2?,
    val shouldDisplayLoadingRetractableBannerPlaceholder: Boolean
)
