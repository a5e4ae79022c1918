package app.player

import androidx.media3.common.C
import storyteller.player.StorytellerPlayerImpl

/**
 * The collector StorytellerPlayerViewModel puts on the CLIP_SUBTITLE_ENABLED preference: the
 * shared player's text tracks follow it (captions shown only while the preference is on).
 */
internal class VideoGesturesUpdate(
    private val viewModel: StorytellerPlayerViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        val player = (viewModel.storytellerPlayer as StorytellerPlayerImpl).player ?: return
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
            .build()
    }
}
