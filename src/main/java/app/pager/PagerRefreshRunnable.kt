/*
 * Pushes a new story list into the adapter and jumps, without animation, to the view model's
 * current story. It then re-registers the page-change callback.
 */
package app.pager

import androidx.viewpager2.widget.ViewPager2
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.StoryPagerActivity

internal class PagerRefreshRunnable(
    private val activity: StoryPagerActivity,
    private val stories: List<Story>
) : Runnable {
    override fun run() {
        activity.pagerAdapter?.onPagesChanged(stories)
        // indexOfFirst returns -1 when the current story is not in the list.
        activity.binding.pager.setCurrentItem(
            activity.viewModel.value.stories.value.indexOfFirst { it.id == activity.viewModel.value.currentStory.id },
            false
        )
        // Unregistering first keeps the same callback from being registered twice when this runs
        // again.
        activity.binding.pager.unregisterOnPageChangeCallback(activity.pageChangeCallback.value)
        activity.binding.pager.registerOnPageChangeCallback(activity.pageChangeCallback.value)
    }
}
