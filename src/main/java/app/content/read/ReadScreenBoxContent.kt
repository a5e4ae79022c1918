/*
 * Lays out the read screen's feed inside a box-with-constraints scope. The layout is a column of
 * the scope's maximum height, padded by the given values, with pull-to-refresh attached and
 * FeedList as its only child. A pull runs onRefresh on both view model references, refreshes the
 * paging items and bumps a counter that FeedList receives as a plain int, so each pull hands it a
 * new value. The list's nested scroll is tied to the top app bar scroll behavior, and the current
 * item list is read from state on each composition.
 */
package app.content.read

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import ad.components.AdComponentProviderImpl
import ad.tracker.FeedAdCache
import app.adslot.InterstitialAdProvider
import app.feed.model.Identifiable
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import kotlinx.coroutines.Job

/**
 * Pull-to-refresh feed column of the read screen, sized to the available height.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ReadScreenBoxContent(
    private val uiState: ReadViewState,
    private val lazyStateHolder: PullToRefreshState,
    private val onClickItem: ReadViewModel,
    private val onSaveDropdownClicked: ReadViewModel,
    private val lazyPagingItems: LazyPagingItems<Identifiable>,
    private val isRefreshingState: MutableIntState,
    private val paddingValues: PaddingValues,
    private val infobarModel: TopAppBarScrollBehavior,
    private val listState: LazyListState,
    private val dynamicTopPadding: Dp,
    private val viewModel: AdComponentProviderImpl,
    private val appColors: FeedAdCache,
    private val filterManager: InterstitialAdProvider,
    private val isRefreshing: () -> Job,
    private val BarItemModelState: State<List<Identifiable>>
) {
    @Composable
    fun BoxWithConstraintsScope.bar() {
        // The height comes from the constraints scope, so the column fills exactly the height
        // offered to it, whatever its content measures.
        val maxHeight = maxHeight
        // Pull-to-refresh is disabled while the error bar is visible, and its progress indicator
        // follows isPullRefreshing in the view state. Each refresh increments the shared counter,
        // for example from 2 to 3, which recomposes everything that reads it, including this
        // column.
        Column(
            modifier = Modifier
                .pullToRefresh(
                    isRefreshing = uiState.isPullRefreshing,
                    state = lazyStateHolder,
                    enabled = !uiState.isErrorBarVisible,
                    onRefresh = {
                        onClickItem.onRefresh()
                        onSaveDropdownClicked.onRefresh()
                        lazyPagingItems.refresh()
                        isRefreshingState.intValue++
                    }
                )
                .height(maxHeight)
                .padding(paddingValues)
        ) {
            // Reading the state value here makes this column recompose whenever the item list
            // changes.
            val items = BarItemModelState.value
            // The arguments are positional, so their order must match FeedList's parameters. The
            // refresh lambda only forwards to the refresh function and returns its Job.
            FeedList(
                listState,
                lazyPagingItems,
                uiState,
                dynamicTopPadding,
                listState,
                onClickItem,
                onSaveDropdownClicked,
                viewModel,
                appColors,
                filterManager,
                { isRefreshing() },
                isRefreshingState.intValue,
                Modifier.nestedScroll(infobarModel.nestedScrollConnection),
                items
            )
        }
    }
}
