package app.player

import storyteller.player.ReleaseReason

internal suspend fun VideoPageViewModel.VideoPlaybackCoroutine(enabled: Boolean, value: String) {
    // Timer and indicator update before any player call, whatever the page type.
    with(progressTimer) {
        active = enabled
        indicator.setActive(enabled)
    }
    val releaseReason = ReleaseReason.instance
    // Releases only when pageState is true. A null pageState throws.
    if (enabled && currentPage.isVideo()) storytellerPlayer.start(value, 1, false, releaseReason) else if (pageState.stateFlow.value!!) storytellerPlayer.release(null)
}
