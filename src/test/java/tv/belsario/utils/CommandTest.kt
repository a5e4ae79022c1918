package tv.belsario.utils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.repackaged.ActionCommand

/** A command run with an attempt budget, an optional retry delegate, a timeout and cancel. */
@RunWith(RobolectricTestRunner::class)
class CommandTest {

    /** Fails with "DOWN" until its [succeedOn]th attempt; null means it never calls back. */
    private class Flaky(private val succeedOn: Int?) : ActionCommand<String>() {
        var attempts = 0
        var last: ICommandCallback<String>? = null
        override fun perform(callback: ICommandCallback<String>) {
            attempts++
            last = callback
            when {
                succeedOn == null -> Unit
                attempts < succeedOn -> callback.onFailure(BelsarioError("DOWN", null))
                else -> callback.onSuccess("ok")
            }
        }
    }

    private class Outcome : ICommandCallback<String> {
        val results = mutableListOf<String>()
        val done = CountDownLatch(1)
        override fun onSuccess(result: String) { results += result; done.countDown() }
        override fun onFailure(error: BelsarioError) { results += error.error; done.countDown() }
    }

    @Test
    fun failedAttemptsAreRetriedWithinTheBudgetUntilSuccess() {
        val command = Flaky(succeedOn = 3).apply { setRetries(3) }
        val outcome = Outcome()

        command.execute(outcome)

        assertEquals(listOf("ok"), outcome.results)
        assertEquals(3, command.attempts)
    }

    @Test
    fun theBudgetCountsTotalAttemptsIsRestoredPerExecuteAndTheDelegateCanStopEarly() {
        val command = Flaky(succeedOn = Int.MAX_VALUE).apply { setRetries(3) }
        val first = Outcome()
        command.execute(first)
        assertEquals(listOf("DOWN") to 3, first.results to command.attempts)

        val second = Outcome()
        command.execute(second)
        assertEquals(listOf("DOWN") to 6, second.results to command.attempts)

        val vetoed = Flaky(succeedOn = Int.MAX_VALUE).apply { setRetries(3) { it.error != "DOWN" } }
        val third = Outcome()
        vetoed.execute(third)
        assertEquals(listOf("DOWN") to 1, third.results to vetoed.attempts)
    }

    @Test
    fun aTimeoutOrCancelEndsTheCommandAndLateResultsAreDropped() {
        val silent = Flaky(succeedOn = null).apply { setTimeout(20) }
        val timedOut = Outcome()
        silent.execute(timedOut)
        assertTrue(timedOut.done.await(30, TimeUnit.SECONDS))
        silent.last!!.onSuccess("late")
        assertEquals(listOf("EXCEEDED_TIMEOUT"), timedOut.results)

        val cancelled = Flaky(succeedOn = null)
        val never = Outcome()
        cancelled.execute(never)
        cancelled.cancel()
        cancelled.last!!.onSuccess("late")
        cancelled.last!!.onFailure(BelsarioError("DOWN", null))
        assertEquals(emptyList<String>(), never.results)
    }
}
