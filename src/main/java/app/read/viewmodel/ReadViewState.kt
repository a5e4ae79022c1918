/*
 * Groups a paging flow of feed items with loading, refresh, error, network, configuration, banner,
 * navigation, engagement and gamification values into one immutable snapshot.
 */
package app.read.viewmodel

import androidx.paging.PagingData
import app.content.model.GamificationConfiguration
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import app.feed6.NavigationBarModel
import app.models.ReadConfigurationModel
import coordinator.EngagementHostViewState
import infobar.InfobarModel
import status.time.LoadState
import kotlinx.coroutines.flow.Flow

/**
 * Use data-class copy() to change one field and keep the rest. isNetworkConnected and bottomBanner
 * are the only nullable fields, so consumers must handle null for both.
 */
internal data class ReadViewState(
    val readItemsFlow: Flow<PagingData<Identifiable>> ,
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
