/*
 * Pulses one flag of nonSkippableAdsProgress: it sets the fourth CountdownBarState.copy argument
 * to true, waits 200 ms, then sets it to false. Each update recomputes from the current state, so
 * other uiState fields changed meanwhile are kept, and cancellation during the delay leaves the
 * flag true.
 */
package app.clip.tabs

import app.pager.CountdownBarState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class LoadingDelayCoroutine(
    private val tabsHolder: ClipTabsViewModel,
) {
    suspend operator fun invoke() {
        tabsHolder.uiState.update { currentState ->
            currentState.copy(
                nonSkippableAdsProgress = CountdownBarState.copy(
                    currentState.nonSkippableAdsProgress, false, 0f, 0, true, 7
                )
            )
        }

        delay(200L)

        tabsHolder.uiState.update { currentState ->
            currentState.copy(
                nonSkippableAdsProgress = CountdownBarState.copy(
                    currentState.nonSkippableAdsProgress, false, 0f, 0, false, 7
                )
            )
        }
    }
}
