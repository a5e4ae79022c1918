package ad.components

import ad.tracker.AdUnitIdResolver
import ads.config3.AdFormat
import ads.config3.NimbusAdConfig
import ads.core.AdState
import ads.holder.VeAdsHolderCache
import analytics.AnalyticsEvent
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.device.AndroidDeviceInfo
import androidx.test.core.app.ApplicationProvider
import events.FirebaseAnalyticsStrategy
import nimbus.holder.NimbusHolderData
import nimbus.holder.NimbusHolderStateUpdater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.combinedOf

@RunWith(RobolectricTestRunner::class)
class AdEventTrackerTest {

    // CombinedAnalyticsStrategy is abstract with no built subclass; it forwards to one recording listener.
    private val events = mutableListOf<AnalyticsEvent>()
    private val combined = combinedOf(FirebaseAnalyticsStrategy { events += it })
    private val tracker = AdEventTracker(
        combined, combined, combined,
        AndroidDeviceInfo(ApplicationProvider.getApplicationContext()),
        AdUnitIdResolver(NimbusHolderStateUpdater.instance, AdSlotRegistry.instance, AdHolderRegistry, VeAdsHolderCache)
    )

    @Test
    fun adClick_sendsOneClickEventWithAdDetailsHeldCreativeIdAndExtrasLast() {
        val config = NimbusAdConfig("n-1", "unit-click-test", "article_top", AdFormat.MPU, null)
        NimbusHolderStateUpdater.instance.putIfAbsent(
            config, NimbusHolderData("h", config, AdState.LOADED, 0L, "creative-9", null, null, true)
        )

        tracker.trackAdClick(config, mapOf("target" to "app"), null)

        assertEquals(1, events.size)
        assertEquals("c_ad_click", events[0].name)
        assertEquals(
            mapOf(
                "id" to "n-1", "source" to "NIMBUS", "target" to "app", "type" to "MPU",
                "ad_unit_id" to "unit-click-test", "ad_placement" to "article_top",
                "layout_id" to "Android", "screen" to "", "creative_id" to "creative-9"
            ),
            events[0].params
        )
    }
}
