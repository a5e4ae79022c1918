/*
 * Suspends for a delay counted in seconds, then cancels and nulls the job held on the given
 * AdHolder, and finally runs the timeout callback.
 */
package ad.tracker

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal class AdLoadTimerStartCoroutine(
    private val delayMillis: Long,
    private val timer: AdHolder,
    private val onTimeout: () -> Unit
) {
    suspend fun run() {
        delay(delayMillis.seconds)
        timer.job?.cancel(null)
        timer.job = null
        onTimeout()
    }
}
