package app.player

import kotlin.coroutines.Continuation

/**
 * The collector the image page's StoryViewModel puts on its combined allow flag (shown, may play,
 * not muted-blocked, not paused, no sheet): the page timer runs exactly while the page may play,
 * as VideoPlaybackCoroutine does for video pages. HintVisibilityUpdater, on the same flag, shows
 * the hint. call is the unused continuation slot of its compiled callers (they pass null).
 */
internal class PlaybackConditionsHandler(
    private val storyViewModel: StoryViewModel,
    call: Continuation<Unit>?,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(allowed: Boolean) {
        if (allowed) storyViewModel.progressTimer.resume() else storyViewModel.progressTimer.pause()
    }
}
