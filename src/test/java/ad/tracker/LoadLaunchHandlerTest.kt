package ad.tracker

import ads.core.AdState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadLaunchHandlerTest {

    @Test
    fun paidEvent_isLoggedOnTheFactoryScope_withTheAdsExtrasOverTheLoaderValues_andReachesOnEvent() {
        val ad = AdTrackerFixture("unit-paid")
        ad.holdAd(AdState.LOADED)

        ad.callbacks(extras = mapOf("slot" to "3")).onEvent(mapOf("value_micros" to "1500", "slot" to "9"))

        assertEquals(listOf("c_ad_paid"), ad.firebaseEvents.map { it.name })
        val params = ad.firebaseEvents[0].params
        assertEquals(listOf("1500", "3", "creative-1", "home"), listOf("value_micros", "slot", "creative_id", "screen").map { params[it] })
        assertEquals(AdState.LOADED, ad.state())
        assertEquals(listOf("onEvent {value_micros=1500, slot=3, category_id=cat-7, layout_type=Grid}"), ad.calls)
    }
}
