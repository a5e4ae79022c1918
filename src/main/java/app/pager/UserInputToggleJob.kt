package app.pager

import com.torsano.ui.pager.StoryPagerActivity

/** Enables / disables ViewPager2 user‑input according to the flag */
private class UserInputToggleJob(
    private val activity: StoryPagerActivity
) {
    /**
     * lock = true disables swiping, false enables it.
     */
    suspend fun run(lock: Boolean) {
        activity.binding.pager.isUserInputEnabled = !lock
    }
}
