package tv.belsario.utils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import tv.belsario.repackaged.ActionCommand
import tv.belsario.utils.Async.AsyncManager

/** Re-running a failed command after a growing delay. */
@RunWith(RobolectricTestRunner::class)
class ExponentialRetriesCommandTest {

    private val attempts = AtomicInteger()

    /** The wrapped command: fails until its [succeedOn]th attempt. */
    private fun failingUntil(succeedOn: Int) = object : ActionCommand<String>() {
        override fun perform(callback: ICommandCallback<String>) {
            if (attempts.incrementAndGet() < succeedOn) callback.onFailure(BelsarioError("DOWN", null))
            else callback.onSuccess("config")
        }
    }

    private class Result : ICommandCallback<String> {
        val done = CountDownLatch(1)
        var outcome: String? = null
        override fun onSuccess(result: String) { outcome = result; done.countDown() }
        override fun onFailure(error: BelsarioError) { outcome = error.error; done.countDown() }
    }

    @Test
    fun failedAttemptsAreRetriedUntilTheCommandSucceeds() {
        val command = ExponentialRetriesCommand(failingUntil(3)).apply { setRetryDelayMultiplier(0) }
        command.setRetries(3)
        val result = Result()

        command.execute(result)

        assertTrue(result.done.await(30, TimeUnit.SECONDS))
        assertEquals("config" to 3, result.outcome to attempts.get())
    }

    @Test
    fun firstAttemptRunsAtOnceAndTheFirstRetryWaitsOneSecondPlusTheInitialDelay() {
        val command = ExponentialRetriesCommand(failingUntil(Int.MAX_VALUE)).apply { setInitialRetryDelay(600) }
        command.setRetries(3)

        command.execute(Result())
        // The scheduler runs one task at a time: this one runs after the first attempt (the retry waits 601 s, far past cancel()).
        AsyncManager.scheduleTask({}, 0, TimeUnit.SECONDS).get(30, TimeUnit.SECONDS)
        command.cancel()

        val delays = ShadowLog.getLogsForTag("ExponentialRetriesCommand").map { it.msg }
            .filter { it.startsWith("Scheduling") }.map { it.substringAfter("to run after ") }
        assertEquals(listOf("0 seconds", "601 seconds") to 1, delays to attempts.get())
        assertThrows(IllegalArgumentException::class.java) { command.setInitialRetryDelay(-1) }
        assertThrows(IllegalArgumentException::class.java) { command.setRetryDelayMultiplier(-1) }
    }
}
