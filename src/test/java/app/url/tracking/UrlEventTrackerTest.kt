package app.url.tracking

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsStrategyHolder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import tracking.events.UrlEventSender
import tracking.events.UrlEventService

/**
 * Ad pixel calls: UrlEventTracker fires the URL through UrlEventSender and reports a failed call
 * to Firebase as a c_url_monitor event.
 */
@RunWith(RobolectricTestRunner::class)
class UrlEventTrackerTest {

    @get:Rule val logged = LoggedMessages()

    /** The project's UrlEventService is a Retrofit interface with no implementation; this one answers with a fixed response. */
    private class FixedResponseService(private val response: Response<Unit>) : UrlEventService {
        val called = mutableListOf<String>()
        override suspend fun postEvent(str: String): Response<Unit> = response.also { called += str }
    }

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val analytics = AnalyticsStrategyHolder(sameThreadFirebase(app))

    @Test
    fun failedCallIsReportedToAnalyticsAndASuccessfulOneIsOnlyLogged() {
        val notFound = FixedResponseService(Response.error(404, "".toResponseBody()))
        val ok = FixedResponseService(Response.success(Unit))

        runBlocking {
            UrlEventTracker(UrlEventSender(notFound), analytics).trackUrl("https://px.example.com/p?id=1")
            UrlEventTracker(UrlEventSender(ok), analytics).trackUrl("https://px.example.com/p?id=2")
        }

        assertEquals(listOf("https://px.example.com/p?id=1"), notFound.called)
        val events = logged.messages.filter { it.startsWith("ANALYTICS") }
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("ANALYTICS firebase event: 'c_url_monitor'"))
        assertTrue(events[0], events[0].contains("path=https://px.example.com/p?id=1"))
        assertTrue(events[0], events[0].contains("type=fail"))
        assertTrue(events[0], events[0].contains("error=Response.error()"))
        assertTrue(logged.messages.any { it.startsWith("Url Tracker Failed for https://px.example.com/p?id=1\n") })
        assertTrue(logged.messages.contains("Successfully called https://px.example.com/p?id=2"))
    }

    @Test
    fun aCancelledCallStaysCancelledAndIsNotReportedAsFailed() {
        val cancelled = object : UrlEventService {
            override suspend fun postEvent(str: String): Response<Unit> = throw CancellationException("screen left")
        }

        val outcome = runBlocking {
            runCatching { UrlEventTracker(UrlEventSender(cancelled), analytics).trackUrl("https://px.example.com/p?id=3") }
        }

        assertTrue(outcome.exceptionOrNull() is CancellationException)
        assertEquals(emptyList<String>(), logged.messages.filter { it.startsWith("ANALYTICS") })
    }
}
