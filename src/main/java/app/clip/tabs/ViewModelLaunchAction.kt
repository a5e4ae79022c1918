package app.clip.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.story.wiring.ClipStatusProvider
import app.pager.StoryViewModel2
import app.storyteller6.AppGraph2
import kotlinx.coroutines.launch

/**
 * Mode 0 expects a ClipTabsViewModel and starts loading, returning Unit; any other mode expects a
 * StoryViewModel2 and returns its clip status provider (over the parent graph's status repository).
 */
class ViewModelLaunchAction(
    private val viewModel: ViewModel,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                viewModel as ClipTabsViewModel
                // With a requested start, content is loaded around the start clip; otherwise the
                // feed coroutine runs.
                if (viewModel.hasRequestedStart) {
                    viewModel.viewModelScope.launch(block = LoadContentCoroutine(viewModel))
                } else {
                    viewModel.viewModelScope.launch(block = LoadFeedCoroutine(viewModel))
                }
                return Unit
            }

            else -> {
                viewModel as StoryViewModel2
                // Casts fail with ClassCastException if the component is not an AppGraph2.
                val deps = viewModel.tracker as AppGraph2
                return ClipStatusProvider(deps.parentComponent.schedulerProvider.get())
            }
        }
    }
}
