/*
 * Composes the screen body inside a full-size Box. While state.isLoading is true it shows
 * ErrorFrame, whose retry calls onOpenArticle.onRetry(). Otherwise it shows a LazyColumn filled by
 * garretixItems and a bottom-centred ScrollToTopAction that appears while isRefreshing is true. A
 * RefreshAction is drawn at the top-left in both cases. listState is shared by the list, the
 * showFullToolbar flag and ScrollToTopAction.
 */
package garretix.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.lanvora.lib.designsystem.theme.AppTheme
import app.models.ArticleInfoModel
import app.model3.GarretixModel
import ad.components.AdComponentProviderImpl
import components.ErrorFrame
import garretix.view.ScreenRevealEffect
import app.ui6.ScrollDirectionConnection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import garretix.viewmodel.GarretixViewModel
import garretix.viewmodel.GarretixViewState

class GarretixScreenContent(
  val listState: LazyListState,
  val state: GarretixViewState,
  val onOpenArticle: GarretixViewModel,
  val nestedScrollConnection: ScrollDirectionConnection,
  val navigator: androidx.compose.foundation.pager.PagerState,
  val tracker: GarretixModel,
  val itemsState: State<ImmutableList<ArticleInfoModel>>,
  val viewModel: AdComponentProviderImpl,
  val isRefreshing: MutableState<Boolean>,
  val headerContent: CoroutineScope,
  val onHeaderClick: GarretixViewModel,
) {

  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // Starts false on the first composition and is set true by the LaunchedEffect below. Because
    // it is remembered, it keeps its value across recompositions.
    var hasLoadedInitially by remember { mutableStateOf(false) }
    var isTransitioning by remember { mutableStateOf(false) }
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // offset change. It becomes true once item 0 has scrolled fully out of view
    // (firstVisibleItemIndex 1 or more).
    val showFullToolbar by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // Keyed on Unit, so it runs once each time this content enters composition. As a result,
    // garretixItems sees hasLoadedInitially as false on the first pass and true afterwards.
    LaunchedEffect(Unit) {
      hasLoadedInitially = true
      isTransitioning = false
    }

    // Only the bottom inset is applied here. The top is handled by statusBarsPadding on
    // RefreshAction, so the list can extend under the status bar.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(bottom = paddingValues.calculateBottomPadding()),
      contentAlignment = Alignment.TopStart,
    ) {
      if (state.isLoading) {
        ErrorFrame(
          onRetry = { _, _ -> onOpenArticle.onRetry() },
          modifier = Modifier.fillMaxSize(),
          onProgressChanged = {},
        )
      } else {
        LazyColumn(
          state = listState,
          modifier = Modifier
            .nestedScroll(nestedScrollConnection)
            .fillMaxSize(),
        ) {
          garretixItems(
            state = state,
            tracker = tracker,
            hasLoadedInitially = hasLoadedInitially,
            navigator = navigator,
            showFullToolbar = showFullToolbar,
            onOpenArticle = onOpenArticle,
            itemsState = itemsState,
            isTransitioning = isTransitioning,
            viewModel = viewModel,
          )
        }

        Spacer(Modifier.height(AppTheme.spacing.extraColossalSpacing))

        // Reading isRefreshing.value during composition subscribes to it, so toggling it
        // recomposes this effect.
        ScreenRevealEffect(
          visible = isRefreshing.value,
          content = {
            ScrollToTopAction(
              scope = headerContent,
              listState = listState,
              viewModel = onHeaderClick,
            )
          },
          modifier = Modifier
            .padding(bottom = AppTheme.spacing.mediumSpacing)
            .align(Alignment.BottomCenter),
        )
      }

      // RefreshAction takes the theme background colour while loading and DefaultRefreshActionTint
      // otherwise.
      val proximity = if (state.isLoading) AppTheme.colors.background else DefaultRefreshActionTint

      // Declared last in the Box, so it draws above the list and the scroll-to-top effect.
      RefreshAction(
        onRefresh = { onOpenArticle.refresh() },
        tint = proximity,
        modifier = Modifier
          .statusBarsPadding()
          .padding(horizontal = AppTheme.spacing.mediumSpacing)
          .padding(vertical = AppTheme.spacing.tinySpacing)
          .align(Alignment.TopStart),
      )
    }
  }
}
