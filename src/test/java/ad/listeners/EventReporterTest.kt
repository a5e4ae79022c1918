package ad.listeners

import ad.components.AdEventTracker
import ad.tracker.AdUnitIdResolver
import ads.config3.TaboolaSponsoredMpuConfig
import ads.holder.VeAdsHolderCache
import analytics.AnalyticsEvent
import androidx.test.core.app.ApplicationProvider
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.device.AndroidDeviceInfo
import com.lanvora.content.ContentApplication
import nimbus.holder.NimbusHolderStateUpdater
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.combinedOf
import testsupport.sameThreadFirebase

/**
 * The Taboola ad views' event helpers (EventReporter.ReportDefaults) over the real AdEventTracker:
 * the impression goes to the combined strategy, the other events to Firebase (real, on the calling
 * thread); flag bit 0 drops the creative, bit 1 the extras, and a null label becomes "".
 */
@RunWith(RobolectricTestRunner::class)
class EventReporterTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    // CombinedAnalyticsStrategy is abstract with no built subclass; this one records what it is given.
    private val combinedEvents = mutableListOf<AnalyticsEvent>()
    private val combined = combinedOf(events.FirebaseAnalyticsStrategy { combinedEvents += it })
    private val firebase = sameThreadFirebase(app)
    private val tracker = AdEventTracker(combined, firebase, firebase, AndroidDeviceInfo(app),
        AdUnitIdResolver(NimbusHolderStateUpdater.instance, AdSlotRegistry.instance, AdHolderRegistry, VeAdsHolderCache))
    private val creative = TaboolaSponsoredMpuConfig("t-1", "unit-9", "feed_top")

    /** The events logged by the Firebase strategy, as name and parameters (the values here hold no ", "). */
    private fun firebaseEvents() = logged.messages.filter { it.startsWith("ANALYTICS firebase event: ") }.map { msg ->
        msg.substringAfter("'").substringBefore("'") to msg.substringAfter("Bundle[{").substringBeforeLast("}]")
            .split(", ").associate { it.substringBefore("=") to it.substringAfter("=") }
    }

    @Test
    fun impressionGoesToTheCombinedStrategyAndTheOtherEventsToFirebaseWithTheirDefaults() {
        EventReporter.ReportDefaults.reportImpression(tracker, creative, null, "article_feed", 2)
        EventReporter.ReportDefaults.reportView(tracker, creative, linkedMapOf("target" to "app"), null, 2)
        EventReporter.ReportDefaults.reportRequest(tracker, creative, null, "article_feed", 3)

        val adParams = mapOf("id" to "t-1", "source" to "TABOOLA", "target" to "webview", "type" to "MPU",
            "ad_unit_id" to "unit-9", "ad_placement" to "feed_top", "layout_id" to "Android")
        assertEquals(listOf(AnalyticsEvent("c_ad_impression", adParams + ("screen" to "article_feed"))), combinedEvents)
        assertEquals(listOf(
            "c_ad_view" to adParams + ("screen" to ""),
            "c_ad_request" to mapOf("layout_id" to "Android", "screen" to "article_feed"),
        ), firebaseEvents())
    }
}
