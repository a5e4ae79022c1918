package app.watch.viewmodel

import app.content.model.GamificationConfiguration
import app.feed.model.Identifiable
import app.feed6.NavigationBarModel
import coordinator.EngagementHostViewState
import infobar.InfobarModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import status.time.LoadState

/**
 * State of the watch feed screen, held by [WatchViewModel]'s container.
 */
data class WatchFeedViewState internal constructor(
    val feedItems: Flow<PagingData<Identifiable>>,
    val pageLoadState: LoadState,
    val isGjHeaderAvailable: Boolean,
    val isPullRefreshing: Boolean,
    internal val infobar: InfobarModel,
    val isErrorDialogVisible: Boolean,
    val errorDialogUiModel: Any?,
    val activeBottomNavTab: Int,
    val navigationBarModel: NavigationBarModel,
    val engagementHostViewState: EngagementHostViewState,
    val gamificationConfiguration: GamificationConfiguration,
)
