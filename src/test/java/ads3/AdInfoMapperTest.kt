package ads3

import ads.banner.AdPaidEventForwarder
import ads.config3.AdSdkProvider
import ads.config3.GoogleAdaptiveBannerConfig
import app.feed.view.FeedViewType
import com.google.android.gms.ads.AdValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A banner's paid event turned into the string map the app reports. */
@RunWith(RobolectricTestRunner::class)
class AdInfoMapperTest {

    // The SDK makes AdValue itself (no public constructor); the test builds one the same way.
    private fun adValue(currency: String, micros: Long): AdValue =
        AdValue::class.java.getDeclaredConstructor(Int::class.java, String::class.java, Long::class.java)
            .apply { isAccessible = true }
            .newInstance(0, currency, micros)

    @Test
    fun aPaidEventWithNoLoadedResponseReportsCurrencyAndMicros() {
        val config = GoogleAdaptiveBannerConfig(
            "id-1", "unit-1", "home_top", AdSdkProvider.ADMOB_SDK, FeedViewType.values()[0], kvp = emptyList()
        )
        var reported: Map<String, String>? = null

        AdPaidEventForwarder({ reported = it }, config).onPaidEvent(adValue("EUR", 1_500_000L))

        assertEquals(listOf("currency_code" to "EUR", "value" to "1500000"), reported!!.toList())
    }
}
