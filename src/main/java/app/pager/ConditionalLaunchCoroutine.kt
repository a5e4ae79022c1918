/*
 * Runs the story-pager launch coroutine unless skip is set. It uses a child coroutineScope, so
 * invoke suspends until that work finishes.
 */
package app.pager

import com.torsano.ui.pager.StoryPagerActivity
import com.torsano.ui.pager.StoryPagerBaseActivity
import kotlinx.coroutines.coroutineScope

internal class ConditionalLaunchCoroutine(
    private val skip: Boolean,
    private val activity: StoryPagerBaseActivity,
) {
    suspend operator fun invoke() {
        if (skip) return
        // Throws ClassCastException if activity is not a StoryPagerActivity.
        val pagerActivity = activity as StoryPagerActivity
        coroutineScope { StoryPagerLaunchCoroutine(pagerActivity)() }
    }
}
