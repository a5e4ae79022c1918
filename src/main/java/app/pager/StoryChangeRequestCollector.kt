/*
 * Applies a story-change request to the pager. A valid request finds its story's adapter position
 * and scrolls there. A before-first request closes the pager when smooth and otherwise resumes it,
 * and an after-last request closes it. A story missing from the adapter is only logged.
 */
package app.pager

import androidx.lifecycle.viewModelScope
import app.page.loading.AfterLast
import app.page.loading.BeforeFirst
import app.page.loading.BooleanCheck
import app.page.loading.ValidStoryChangeRequest
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.launch

class StoryChangeRequestCollector(private val activity:StoryPagerActivity) {
    suspend operator fun invoke(event: BooleanCheck) {
        val storyIndex = when (event) {
            is ValidStoryChangeRequest -> {
                val story = event.story
                // A non-smooth change publishes the story to currentStoryFlow before the pager
                // moves.
                if (!event.smooth) {
                    val vm = activity.viewModel.value
                    vm.currentStoryFlow.value = story
                }
                // Throws when the adapter is not a StoryPagerAdapter.
                val stories = activity.pagerAdapter.let {
                    (it as? StoryPagerAdapter)?.stories
                        ?: throw IllegalStateException("storyPagerAdapter.data is null")
                }
                stories.indexOf(story)
            }
            else -> null
        }

        // Example: index 2 moves the pager to page 2, animated when event.isActive() is true.
        if (storyIndex != null && storyIndex != -1) {
            activity.binding.pager.setCurrentItem(storyIndex, event.isActive())
        }

        // A null index means the request was not a ValidStoryChangeRequest, so boundary handling
        // runs; -1 means the story was not in the adapter.
        if (storyIndex == null || storyIndex != -1) {
            val vm = activity.viewModel.value
            when (event) {
                is BeforeFirst -> if (event.smooth) vm.close() else vm.viewModelScope.launch { vm.onResume() }
                is AfterLast -> vm.close()
                else -> Unit
            }
        } else {
            activity.loggingService.log("StoryPagerActivity: storyChangeRequestFlow idx is $storyIndex, changeRequest is $event", "Storyteller")
        }
    }
}
