package app.player4

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reports the player's position and duration every 50 ms while the scope is active
suspend fun CoroutineScope.pollPlaybackPosition(
    onPositionChanged: (Long, Long) -> Unit,
    player: ExoPlayer
) {
    // The loop checks for cancellation each cycle, and delay also throws on cancel, so polling
    // stops within one interval.
    while (isActive) {
        onPositionChanged(player.currentPosition, player.duration)
        delay(50)
    }
}
