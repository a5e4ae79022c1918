/*
 * Runs observeActivityResume each time the activity reaches RESUMED; repeatOnLifecycle cancels it
 * below RESUMED and suspends until destruction.
 */
package app.pager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torsano.ui.pager.StoryPagerActivity

class ActivityResumedCollector(private val activity:StoryPagerActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            observeActivityResume(activity)
        }
    }
}
