package app.view3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import playerview.rememberPlayerView as rememberControllerlessView

/**
 * A PlayerView without controls that shows this player (playerview's rememberPlayerView), kept for the
 * composition; the player is released when the view leaves it (ExoPlayerFactory's players belong to their caller).
 */
@Composable
fun ExoPlayer.rememberPlayerView(): PlayerView {
    val view = rememberControllerlessView(this)
    DisposableEffect(this) {
        onDispose {
            view.player = null
            release()
        }
    }
    return view
}
