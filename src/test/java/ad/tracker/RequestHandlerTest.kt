package ad.tracker

import ads.core.AdState
import app.events.AppEventListener
import app.feed.ads.FeedItem2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestHandlerTest {

    /**
     * The other handlers of one ad's callbacks: request (RequestHandler), view (ViewHandler),
     * opportunity view (OpportunityViewHandler) and click (AdUrlTrackingHandler). Only the request
     * moves the state; the click goes to the combined channels and to the screen's listener.
     */
    @Test
    fun requestViewOpportunityViewAndClick_logTheirEvents_onlyTheRequestMovesTheState() {
        val ad = AdTrackerFixture("unit-request")
        ad.holdAd(AdState.PLACEHOLDER)
        val screenMessages = mutableListOf<String>()
        val screen = object : AppEventListener {
            override fun onConfigUpdated(adSizeProviderProvider: FeedItem2) {}
            override fun onMessage(msg: String) { screenMessages += msg }
        }
        val callbacks = ad.callbacks(listener = screen)

        callbacks.onClose()
        assertEquals(AdState.LOADING, ad.state())
        callbacks.onDismiss()
        callbacks.onReward()
        callbacks.onUrl("https://advertiser.test/landing")

        assertEquals(listOf("c_ad_request", "c_ad_view", "c_ad_opportunity_view"), ad.firebaseEvents.map { it.name })
        assertEquals(listOf("c_ad_click"), ad.combinedEvents.map { it.name })
        assertEquals("home", ad.combinedEvents[0].params["screen"])
        assertEquals(AdState.LOADING, ad.state())
        assertEquals(listOf("onClose", "onDismiss", "onReward", "onUrl https://advertiser.test/landing"), ad.calls)
        assertEquals(listOf("https://advertiser.test/landing"), screenMessages)
    }
}
