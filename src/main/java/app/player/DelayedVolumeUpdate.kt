package app.player

import app.clip.tabs.ClipTabsViewModel
import kotlinx.coroutines.delay

/**
 * Suspends for 300 ms first, so the listener is attached only if the caller's coroutine survives
 * the delay.
 */
internal suspend fun ClipTabsViewModel.runDelayedVolumeUpdate() {
    // Registers this view model with the volume manager after a short delay
    delay(300)
    volumeChangeManager.adsState = this
}
