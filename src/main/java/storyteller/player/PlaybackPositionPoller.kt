package storyteller.player

import app.player.PagerCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PlaybackPositionPoller(
    private val state: StorytellerPlayerImpl,
    private val onProgress: PagerCallback,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reports playback progress as a fraction every 20 ms until the scope is cancelled. Callers run
     * it as a coroutine block; completion is the continuation slot of their compiled form (null).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) return

        delay(20)
        while (true) {
            // Without a player, position 0 over duration 1 reports zero progress.
            val currentPos = state.player?.currentPosition ?: 0L
            val duration = state.player?.duration ?: 1L

            // Skip while the duration is still unknown
            if (duration != -9223372036854775807L) {
                // For example, 5000 ms of 20000 ms gives 0.25.
                val percent = currentPos.toFloat() / duration.toFloat()
                onProgress.invoke(percent)
            }
            // Checked after reporting, so one final update can be sent after cancellation.
            if (!scope.isActive) break
            delay(20)
        }
    }
}
