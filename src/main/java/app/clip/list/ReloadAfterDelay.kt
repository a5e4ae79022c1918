package app.clip.list

import com.torsano.domain.entities.OpenedReason
import androidx.compose.runtime.MutableState
import app.clip.pager.ClipPager
import app.clip.pager.scrollToClip

class ReloadAfterDelay(
    private val disableFlag: Boolean,
    private val intervalConfig: ClipPager,
    private val delayedCounter: OnOpenedReasonChanged,
    private val isTabLoaded: MutableState<Boolean>,
) {
    /**
     * Does nothing when disabled or when the tab is not loaded. Otherwise it scrolls to the first
     * clip, reports a reload, then clears the flag so the next call does nothing until the tab
     * loads again.
     */
    suspend operator fun invoke() {
        if (!disableFlag && isTabLoaded.value) {
            intervalConfig.scrollToClip(0)
            delayedCounter.invoke(OpenedReason.RELOAD_METHOD)
            isTabLoaded.value = false
        }
    }
}
