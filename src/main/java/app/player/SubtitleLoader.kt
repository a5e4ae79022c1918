/*
 * Shows or hides subtitles for the view model's player. If subtitles are enabled, readyFlow's
 * first value is true and the view is visible, it loads subtitles from the playable data's URL and
 * renders them in a new coroutine scope. Otherwise it stops the player's screen reader job and
 * empties the subtitle text.
 */
package app.player

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import playback.DefaultPlayer
import playback.SubtitleRenderBlock

class SubtitleLoader(
    val owner: StorytellerPlayerViewModel
) {
    suspend fun load() {
        // The conditions short-circuit from left to right, so readyFlow is awaited only when
        // subtitles are enabled.
        if (owner.deps.subtitlesPref.value.isEnabled() && owner.deps.readyFlow.first() &&
            owner.isVisible.value
        ) {
            val data = owner.playableData
            val subUrl = data.subtitleUrl
            val embeddedSubs = owner.deps.loadSubtitlesUseCase.load(subUrl)

            val playback = owner.storytellerPlayer as DefaultPlayer

            coroutineScope(SubtitleRenderBlock(SubtitleCueHandler(owner, null), null, playback, embeddedSubs))
            return
        }

        // Subtitles are not shown: stop the reader job and clear the current text.
        val player = owner.storytellerPlayer as DefaultPlayer
        player.subtitleScreenReaderJob?.cancel(null)
        player.subtitleScreenReaderJob = null
        owner.subtitleText.emit("")
    }
}
