/*
 * Schedules a pager refresh: nothing happens while paused or hidden; otherwise, after 50 ms, a
 * kind-0 UiUpdateRunnable is posted to the pager, and failures are logged.
 */
package app.pager

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.delay

class CombinedStateUpdater(private val fragment: StoryFragment) {
    suspend operator fun invoke(isPaused: Boolean, isHidden: Boolean, pages: List<Page>) {
        if (isPaused || isHidden) return
        try {
            delay(50L)
            fragment.getPager()?.post(UiUpdateRunnable(0, fragment, pages))
        } catch (e: Throwable) {
            fragment.loggingService.error("Error while updating UI in StoryFragment", "Storyteller", e)
        }
    }
}
