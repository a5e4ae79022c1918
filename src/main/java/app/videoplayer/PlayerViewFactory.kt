/*
 * Factory that ignores the context and returns the same StyledPlayerView each time, after
 * attaching the given player, which may be null.
 */
package app.videoplayer

import android.content.Context
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ExoPlayer

class PlayerViewFactory(
    private val playerView: StyledPlayerView,
    private val player: ExoPlayer?,
) : (Context) -> StyledPlayerView {
    override fun invoke(context: Context): StyledPlayerView {
        playerView.player = player
        return playerView
    }
}
