package ad.tracker

import ads.core.AdState
import app.events.AppEventSource
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

@RunWith(RobolectricTestRunner::class)
class LoadFailedHandlerTest {

    @get:Rule
    val logged = LoggedMessages("Loading next Ad fallback")

    /** The screen's event source (no built class implements AppEventSource): records the fallback requests. */
    private class Screen : AppEventSource {
        val statusFlowsFor = mutableListOf<FeedItem2>()
        override fun createStatusFlow(adSizeProvider: FeedItem2): Job = Job().also { statusFlowsFor += adSizeProvider }
        override fun onConfigUpdated(adSizeProviderProvider: FeedItem2) {}
        override fun onMessage(msg: String) {}
    }

    @Test
    fun loadFailure_logsTheError_asksTheScreenForTheFallback_marksErrorAndReportsIt() {
        val fallback = object : Identifiable { override val id = "fallback-1" }
        val ad = AdTrackerFixture("unit-failed", fallbackItems = listOf(fallback))
        ad.holdAd(AdState.LOADING)
        val screen = Screen()

        ad.callbacks(listener = screen).onFailed("No bid")

        assertEquals(listOf("c_ad_loadfail"), ad.firebaseEvents.map { it.name })
        assertEquals("No bid", ad.firebaseEvents[0].params["error"])
        assertEquals(listOf<FeedItem2>(ad.item), screen.statusFlowsFor)
        assertEquals(listOf("Loading next Ad fallback for failed ad: ${ad.item}"), logged.messages)
        assertEquals(AdState.ERROR, ad.state())
        assertEquals(listOf("onFailed No bid"), ad.calls)
    }
}
