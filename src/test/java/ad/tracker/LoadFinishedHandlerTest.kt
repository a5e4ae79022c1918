package ad.tracker

import ads.core.AdState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadFinishedHandlerTest {

    @Test
    fun loadFinish_logsLoaderValuesUnderTheAdsOwnExtras_marksLoadedAndPassesTheMergedMapOn() {
        val ad = AdTrackerFixture("unit-loaded")
        ad.holdAd(AdState.LOADING)

        ad.callbacks().onLoaded(mapOf("bid" to "1.2", "layout_type" to "List"))

        assertEquals(listOf("c_ad_loadfinish"), ad.firebaseEvents.map { it.name })
        val params = ad.firebaseEvents[0].params
        assertEquals(listOf("1.2", "Grid", "cat-7", "creative-1"), listOf("bid", "layout_type", "category_id", "creative_id").map { params[it] })
        assertEquals(AdState.LOADED, ad.state())
        assertEquals(listOf("onLoaded {bid=1.2, layout_type=Grid, category_id=cat-7}"), ad.calls)
    }
}
