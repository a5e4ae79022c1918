package app.view3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * A PlayerView without controls that shows this player, kept for the composition; the player is
 * released when the view leaves it (ExoPlayerFactory's players belong to their caller).
 */
@Composable
fun ExoPlayer.rememberPlayerView(): PlayerView {
    val context = LocalContext.current
    val view = remember(this) {
        PlayerView(context).apply {
            useController = false
            player = this@rememberPlayerView
        }
    }
    DisposableEffect(this) {
        onDispose {
            view.player = null
            release()
        }
    }
    return view
}
