/*
 * Scrolls the pager to page 0 and reports OpenedReason.RELOAD_METHOD only when disableFlag is
 * false and isTabLoaded is true. It then clears isTabLoaded, so a further call does nothing until
 * the flag is set again.
 */
package app.clip.list

import com.torsano.domain.entities.OpenedReason
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

class ReloadAfterDelay(
    private val disableFlag: Boolean,
    private val intervalConfig: PagerState,
    private val delayedCounter: OnOpenedReasonChanged,
    private val isTabLoaded: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!disableFlag && isTabLoaded.value) {
            intervalConfig.scrollToPage(0)
            delayedCounter.invoke(OpenedReason.RELOAD_METHOD)
            isTabLoaded.value = false
        }
    }
}
