/*
 * Applies an on/off switch: it resumes or pauses the progress timer, copies the flag into the
 * timer's visibility, and prepares the player for video pages.
 */
package app.player

import storyteller.player.ReleaseReason

internal suspend fun VideoPageViewModel.VideoPlaybackCoroutine(enabled: Boolean, value: String) {
    with(progressTimer) {
        if (enabled) resume() else pause()
        visible = enabled; visibilityFlow.value = enabled
    }
    val releaseReason = ReleaseReason.instance
    // When disabled, or enabled on a page that is not a video, the subtitle URL is cleared only
    // while isActive is true.
    if (enabled && page.isVideo) storytellerPlayer.prepare(value, 1, false, releaseReason) else if (isActive.value) storytellerPlayer.setSubtitleUrl(null)
}
