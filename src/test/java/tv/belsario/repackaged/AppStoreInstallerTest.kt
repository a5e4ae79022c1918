package tv.belsario.repackaged

import android.os.Looper
import java.util.Timer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.belsario.utils.BelsarioError
import tv.belsario.utils.ICommandCallback

/** Polling a TV app's run state after sending the user to the app store, until it runs or times out. */
@RunWith(RobolectricTestRunner::class)
class AppStoreInstallerTest {

    /** No built class implements AppClient: this one answers each run-state query with [answer]. */
    private class ScriptedClient : AppClient {
        var answer: (ICommandCallback<Boolean>) -> Unit = { it.onSuccess(false) }
        override fun getAppId() = "tv-app-12"
        override fun queryRunState(runCallback: ICommandCallback<Boolean>) = answer(runCallback)
    }

    /** Records what reaches the caller's callback, and whether it came on the main thread. */
    private class Outcomes : ICommandCallback<Boolean> {
        val seen = mutableListOf<String>()
        private fun thread() = if (Looper.myLooper() == Looper.getMainLooper()) "ui" else "bg"
        override fun onSuccess(result: Boolean) { seen += "success $result on ${thread()}" }
        override fun onFailure(error: BelsarioError) { seen += "failure ${error.error} on ${thread()}" }
    }

    @Test
    fun pollReportsSuccessOnTheUiThreadOnceTheAppRuns() {
        val answered = CountDownLatch(1)
        val client = ScriptedClient().apply { answer = { it.onSuccess(true); answered.countDown() } }
        val outcomes = Outcomes()

        AppStoreInstaller(client).poll(outcomes)
        assertTrue(answered.await(10, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("success true on ui"), outcomes.seen)
    }

    @Test
    fun negativeAndFailedAnswersShareTheLimitAndOnlyTheFirstEndingIsReported() {
        val client = ScriptedClient()
        val outcomes = Outcomes()
        val task = AppStoreInstaller(client).PollTask(Timer(), outcomes)

        // 179 "not running" and one failed query make 180 attempts: still within the limit.
        repeat(179) { task.run() }
        client.answer = { it.onFailure(BelsarioError.newError("NO_ROUTE")) }
        task.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), outcomes.seen)

        // The 181st passes the last error on; a late "running" answer is not reported again.
        client.answer = { it.onFailure(BelsarioError.newError("HTTP_503")) }
        task.run()
        client.answer = { it.onSuccess(true) }
        task.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure HTTP_503 on ui"), outcomes.seen)

        // 181 "not running" answers in a row end in the timeout error.
        val timedOut = Outcomes()
        client.answer = { it.onSuccess(false) }
        val second = AppStoreInstaller(client).PollTask(Timer(), timedOut)
        repeat(181) { second.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure EXCEEDED_TIMEOUT on ui"), timedOut.seen)
    }
}
