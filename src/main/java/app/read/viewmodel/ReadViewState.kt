package app.read.viewmodel

import paging.PagedItems
import app.content.model.GamificationConfiguration
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import app.feed6.NavigationBarModel
import app.models.ReadConfigurationModel
import coordinator.EngagementHostViewState
import infobar.InfobarModel
import status.time.LoadState
import flow.Flow2

/**
 * Immutable snapshot of the read screen; isNetworkConnected is nullable, so null is a third state
 * distinct from connected or disconnected.
 */
data class ReadViewState(
    val readItemsFlow: Flow2<PagedItems<Identifiable>> ,
    val feedLoadingState: LoadState,
    val isPullRefreshing: Boolean,
    val isErrorBarVisible: Boolean,
    val isPendingUpdateAvailable: Boolean,
    val infobarModel: InfobarModel,
    val isNetworkConnected: Boolean?,
    val readConfiguration: ReadConfigurationModel,
    val showTelvaRix: Boolean,
    val bottomBanner: FeedItem2?,
    val shouldDisplayLoadingRetractableBannerPlaceholder: Boolean,
    val navigationBarModel: NavigationBarModel,
    val engagementHostViewState: EngagementHostViewState,
    val gamificationConfiguration: GamificationConfiguration
)
