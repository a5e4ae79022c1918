package app.category

import V3.B0_2
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import status.time.LoadState
import tx.i_2

/**
 * Holds one snapshot of the category screen; a null bottomBanner means no banner is shown.
 */
data class CategoryViewState(
    val feedFlow: i_2<B0_2<Identifiable?>>,
    val categoryId: String,
    val title: String,
    val isRefreshing: Boolean,
    val feedLoadingState: LoadState,
    val bottomBanner: FeedItem2?,
    val shouldDisplayLoadingRetractableBannerPlaceholder: Boolean
)
