package tv.belsario.repackaged

import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** When the next attempt is allowed after a failure, a throttle or a server-given delay. */
@RunWith(RobolectricTestRunner::class)
class RetryBackoffTest {

    @Test
    fun eachSetbackHoldsTheNextAttemptForItsOwnWindow() {
        val backoff = RetryBackoff()
        assertTrue(backoff.isReadyToAttempt)

        backoff.onAttemptFailed()
        assertEquals(RetryBackoff.STATE_BACKOFF, backoff.state)
        assertTrue(backoff.remainingWaitMs < 4000)

        backoff.onBlocked()
        assertEquals(RetryBackoff.STATE_THROTTLED to 900000L, backoff.state to backoff.remainingWaitMs)

        // A delay of 0 is invalid: the full block applies, plus up to 5 s of jitter.
        backoff.scheduleAfterDelay(0)
        assertEquals(RetryBackoff.STATE_BLOCKED, backoff.state)
        assertTrue(backoff.remainingWaitMs in 900000L until 905000L)
        ShadowSystemClock.advanceBy(Duration.ofMillis(905000))
        assertTrue(backoff.isReadyToAttempt)
    }
}
