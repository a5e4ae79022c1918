/*
 * Polls the player's position every 100 ms while the scope is active and emits the chapter whose
 * time span contains it, or null when none does. A missing player counts as position 0, and an
 * empty chapter list ends the loop before anything is emitted.
 */
package storyteller.player

import app.clip2.ClipSubtitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ChapterSkipper(
    private val scope: CoroutineScope,
    private val chapters: List<ClipSubtitle>,
    private val state: StorytellerPlayerImpl
) {

    suspend operator fun invoke(collector: FlowCollector<ClipSubtitle?>) {
        while (scope.isActive) {
            if (chapters.isEmpty()) break

            val currentPosition = state.player?.currentPosition ?: 0L
            // Subtitle bounds are compared in milliseconds
            collector.emit(
                chapters.firstOrNull {
                    // Microseconds are divided down to whole milliseconds, so 1.5 s becomes 1500.
                    // Both ends are inclusive, so at a shared boundary the chapter listed first
                    // wins.
                    it.startTime.inWholeMicroseconds / 1000 <= currentPosition && currentPosition <= it.endTime.inWholeMicroseconds / 1000
                }
            )
            delay(100)
        }
    }
}
