/*
 * Renders BottomSheetScreen from the story view model's bottom sheet state and routes the item,
 * back and close callbacks to actions built around that same view model.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.poll.ui.PollLambdaAction
import app.clips.tv.LoadingState
import app.clips.tv.PageState
import kotlinx.coroutines.flow.StateFlow
import bottomsheet.BottomSheetModel

class BottomSheetContent(private val fragment: StoryFragment) {
  @Composable
  operator fun invoke() {
    val domain = fragment.storyViewModel
    // State is collected only while the lifecycle is at least RESUMED, so the sheet does not take
    // state changes while paused.
    val state = domain.bottomSheetStateFlow.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value

    BottomSheetScreen(
      state = state,
      onItemClick = { PollLambdaAction(domain, 1)(it) as StateFlow<PageState?> },
      onBackClick = { ReleaseWebViewHandler(domain)(it as BottomSheetModel?) },
      // Retry reloads the sheet's page in place (a page not pooled yet is created).
      onCloseClick = { url -> domain.webViewPreloader.pages[url]?.run { pageState.value = LoadingState(url); webView?.loadUrl(url) } ?: domain.webViewPreloader.ensurePage(url) }
    )
  }
}
