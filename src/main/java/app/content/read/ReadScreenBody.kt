/*
 * Lays out the read screen's scrollable content and pull-to-refresh indicator inside an outer
 * scaffold's padding. On each composition it picks a list state, stores it under key 0 in the
 * shared listStates map, and hands it with the view state, paging items, ad components and
 * callbacks to ReadScreenBoxContent, whose bar() draws the content. The refresh indicator comes
 * after, in its own box padded by outerPadding, placed at the top center and driven by
 * uiState.isPullRefreshing.
 */
package app.content.read

import ad.components.AdComponentProviderImpl
import app.adslot.InterstitialAdProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui6.ContentPullRefreshIndicator
import ad.tracker.FeedAdCache
import kotlinx.coroutines.Job
import app.feed.model.Identifiable
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState

@OptIn(ExperimentalMaterial3Api::class)
internal class ReadScreenBody(
  private val padding: PaddingValues,
  private val itemsState: MutableState<List<Identifiable>>,
  private val listStates: MutableMap<Int, LazyListState>,
  private val uiState: ReadViewState,
  private val snackbarHost: androidx.compose.material3.pulltorefresh.PullToRefreshState,
  private val onLoadMore: ReadViewModel,
  private val onItemClick: ReadViewModel,
  private val pagingItems: androidx.paging.compose.LazyPagingItems<Identifiable>,
  private val dismissState: MutableIntState,
  private val snackbarHostState: androidx.compose.material3.TopAppBarScrollBehavior,
  private val navigator: AdComponentProviderImpl,
  private val analytics: FeedAdCache,
  private val shareHandler: InterstitialAdProvider,
  private val onRefresh: () -> Job,
) {
  @Composable
  public operator fun invoke(outerPadding: PaddingValues) {
    // Both bottom insets add up, for example 16 dp from padding and 56 dp from outerPadding give
    // 72 dp, which is passed to ReadScreenBoxContent.
    val bottomPadding = padding.calculateBottomPadding() + outerPadding.calculateBottomPadding()
    // Only the top inset of outerPadding is kept here, because its bottom inset is already counted
    // in bottomPadding.
    val listPadding: PaddingValues =
        PaddingValues(top = outerPadding.calculateTopPadding())
    val items: List<Identifiable> = itemsState.value
    // An empty list gets a fresh state keyed to the list, so it starts over when the list changes.
    val state: LazyListState =
        if (items.size == 0) {
          remember(items) { LazyListState(0, 0) }
        } else {
          rememberLazyListState()
        }
    // Key 0 is the slot ScrollToTopCoroutine reads, and it is rewritten on every composition so it
    // points at the state now in use.
    listStates.set(0, state)
    BoxWithConstraints {
      with(ReadScreenBoxContent(uiState, snackbarHost, onLoadMore, onItemClick, pagingItems,
          dismissState, listPadding, snackbarHostState, state,
          bottomPadding, navigator, analytics, shareHandler, onRefresh,
          itemsState)) { bar() }
    }
    Box(Modifier.fillMaxWidth().padding(outerPadding)) {
      ContentPullRefreshIndicator(snackbarHost, uiState.isPullRefreshing,
          Modifier.align(Alignment.TopCenter))
    }
  }
}
