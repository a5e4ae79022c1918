package ad.tracker

import ads.core.AdState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImpressionHandlerTest {

    @Test
    fun impression_logsOnCombinedChannels_marksImpressionBeforeCallback_thenFiresThePixel() {
        val ad = AdTrackerFixture("unit-impression")
        ad.holdAd(AdState.LOADED)

        ad.callbacks().onAdImpression()

        assertEquals(listOf("c_ad_impression"), ad.combinedEvents.map { it.name })
        assertEquals(emptyList<Any>(), ad.firebaseEvents)
        assertEquals(
            mapOf(
                "id" to "item-unit-impression", "source" to "NIMBUS", "target" to "webview", "type" to "MPU",
                "ad_unit_id" to "unit-impression", "ad_placement" to "article_top", "layout_id" to "Android",
                "screen" to "home", "creative_id" to "creative-1", "category_id" to "cat-7", "layout_type" to "Grid",
            ),
            ad.combinedEvents[0].params,
        )
        assertEquals(AdState.IMPRESSION, ad.state())
        assertEquals(listOf("onAdImpression state=IMPRESSION"), ad.calls)
        assertEquals(listOf("https://pixel.test/p?pid=7&unit=unit-impression"), ad.pixelUrls)
    }
}
