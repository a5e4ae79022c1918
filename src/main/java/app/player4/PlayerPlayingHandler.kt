/*
 * On playback start, reports the clip and player to the view model's event sink along with its
 * extras. It then tells the updater that the clip is PLAYING.
 */
package app.player4

import app.clip.tabs.PlaybackStateUpdater
import app.branetra.ClipModel
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerPlayingHandler(
    private val viewModel: ClipViewModel,
    private val onPlaying: PlaybackStateUpdater
) : (ClipModel, ExoPlayer) -> Unit {
    override fun invoke(clip: ClipModel, player: ExoPlayer) {
        viewModel.eventSink.onPlaybackStarted(
            clip = clip,
            player = player,
            extras = viewModel.extras
        )
        onPlaying(clip, PlaybackState.PLAYING)
    }
}
