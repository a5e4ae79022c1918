/*
 * Starts content preloading in the view model's scope, then requests ads when ads are enabled, or
 * cancels ad work when ads are disabled and audio is muted.
 */
package app.player

import androidx.lifecycle.viewModelScope
import storyteller.player.ReleaseReason
import kotlinx.coroutines.launch

internal suspend fun StorytellerPlayerViewModel.runAdCheck() {
    // Preloading runs in its own coroutine, so the ad check below does not wait for it.
    viewModelScope.launch {
        preloadContent()
    }
    if (adState.isEnabled.value) {
        val adClock = adClockProvider.value.get()
        // Skip the request when the last one was less than 400 ms ago
        if (System.currentTimeMillis() - adClock.lastRequestTime > 400L) {
            val isAd = page.isAd
            adsManager.requestAds(currentPageId, 0, isAd, ReleaseReason)
        }
    } else if (audioState.isMuted.value) {
        adsManager.cancel(null)
    }
}
