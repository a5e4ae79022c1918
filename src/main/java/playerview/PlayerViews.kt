package playerview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/**
 * A PlayerView without controls, showing [player], kept for as long as the player stays the same.
 */
@Composable
fun rememberPlayerView(player: Player): PlayerView {
    val context = LocalContext.current
    return remember(player) {
        PlayerView(context).apply {
            useController = false
            this.player = player
        }
    }
}
