package app.pager

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.poll.ui.PollLambdaAction

class BottomSheetContent(private val fragment: StoryFragment) {
  @Composable
  operator fun invoke() {
    val domain = fragment.storyViewModel
    // Collection stops below RESUMED, so the sheet does not follow state changes while the screen
    // is only started or paused.
    val state = domain.bottomSheetStateFlow.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value

    BottomSheetScreen(
      state = state,
      onShareAction = PollLambdaAction(fragment),
      onDismiss = domain::dismissBottomSheet,
      onRetry = domain::retryBottomSheet
    )
  }
}
