/*
 * Holds one page's playback context and the mutable buffering state that PlaybackEventLambda reads
 * and updates. restart clears that state, cancels any earlier collection job and launches a new
 * one in scope. pageIndex is one-based, so index 0 gives 1.
 */
package activity

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import java.util.HashMap

class PlaybackSession(
    val playbackAnalyticsUsecases: ActivityLogger,
    private val storytellerPlayer: StorytellerPlayerBase,
    val story: Story,
    index: Int,
    val page: Page,
    val scope: CoroutineScope,
    val extras: HashMap<String, String>,
) {
    var autoPlay: Boolean = true
    val pageIndex = index + 1
    var job: Job? = null
    var wasReady: Boolean = false
    var bufferingStarted = false
    var bufferingStartTime: Long = 0

    // Resets the buffering state and, when a player is attached, starts observing it again.
    fun restart() {
        bufferingStarted = false
        wasReady = false
        bufferingStartTime = 0

        // restart requires a StorytellerPlayerImpl; any other implementation makes this cast
        // throw.
        val player = (storytellerPlayer as StorytellerPlayerImpl).player
        // Cancelling first keeps a single collector, so each buffering change is logged once.
        job?.cancel()
        if (player != null) {
            job = scope.launch {
                // A new lambda per value loses nothing, since all state lives on this session.
                storytellerPlayer.ifPaused.collect { isBuffering -> PlaybackEventLambda(this@PlaybackSession)(isBuffering) }
            }
        }
    }
}
