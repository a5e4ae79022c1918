/*
 * Keeps at most one delayed timer coroutine per string id, plus a per-id expiry duration obtained
 * from NextAdSelector. startTimer launches the timer and records it in timers. The timer runs the
 * callback once its delay elapses, then removes its own entry so the id can be scheduled again.
 * fetchExpiry feeds each id's last returned duration back into the selector on its next call.
 */
package briefings.ads.background

import app.briefing.ads.NextAdSelector
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2

class BriefingsBackgroundAdsScheduler(
    val mainDispatcher: CoroutineScope,
    val ioDispatcher: CoroutineScope,
    val adRepository: NextAdSelector,
) {

    /**
     * Holds the running job per id; while an entry is present, startTimer ignores new requests for
     * that id.
     */
    val timers = ConcurrentHashMap<String, Job>()
    /**
     * Stores the last duration returned for each id; it is absent until fetchExpiry first gets a
     * non-null result.
     */
    val expiries = ConcurrentHashMap<String, Duration>()

    companion object {
        val DEFAULT_EXPIRY = 1.hours
    }

    // Asks the repository for the next expiry based on the stored one and remembers the result.
    suspend fun fetchExpiry(id: String): Duration? {
        val expiry = expiries[id]
        // The stored value is null on the first call for an id; a null result leaves the stored
        // value as it was.
        val next = adRepository.findNextAd(expiry)
        return if (next != null) {
            expiries[id] = next
            next
        } else null
    }

    // Starts one timer per id; while a timer for the id is running, further requests are ignored.
    suspend fun startTimer(id: String, duration: Duration, onExpired: () -> Unit) {
        Logger2.tag("Briefings")
        Logger2.d("Starting ad timer, id: $id (duration = $duration)")
        if (!timers.containsKey(id)) {
            // The timer is built on the caller's context, so it is a child of the caller's job and
            // is cancelled along with it.
            val timer = CoroutineScope(coroutineContext).launch {
                delay(duration)
                // The callback runs only if the map still holds an unfinished job for this id,
                // which is the case for this running timer.
                if (timers[id]?.isCompleted?.not() == true) {
                    Logger2.tag("Briefings")
                    Logger2.d("Ad timer completed, id: $id")
                    onExpired()
                }
                Logger2.tag("Briefings")
                Logger2.d("Cancelling ad timer, id: $id")
                timers[id]?.cancel()
                timers.remove(id)
            }
            timers[id] = timer
            // The two-argument remove deletes the entry only while it still maps to this job, so a
            // newer timer for the id is kept.
            timer.invokeOnCompletion { timers.remove(id, timer) }
        }
    }
}
