package ads.feed.modular

import ads.AdResult
import ads.MarkupAdContent
import ads.NativeAdContent
import ads.TaboolaCategory
import ads.TaboolaSponsoredAdContent
import ads.config3.AdFormat
import ads.config3.AdRequestInfo
import ads.mediation.AdMediationProvider
import app.feed.ads.FeedItem2
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.model.LayoutMode
import data.remote.EventRepository
import fetching.AdDimensions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import torroza.params.TorroZaParams
import torroza.params.TorroZaPixelConfigModel

/**
 * AdItemBuilder turns a valuation-engine placeholder into the ad model the feed shows. The only
 * EventRepository that can answer (ValuationRepository) needs the gRPC ad backend, and the project
 * has no AdMediationProvider implementation, so both are small fakes giving fixed answers.
 */
class AdItemBuilderTest {

    private class Valuation(val result: AdResult?) : EventRepository {
        val asked = mutableListOf<Pair<AdDimensions, String>>()
        override suspend fun logEvent(adDimensions: AdDimensions, str: String): Any? {
            asked += adDimensions to str
            return result
        }
    }

    private class Mediation(val ad: String?) : AdMediationProvider {
        var fetches = 0
        override suspend fun fetchAd(feedItem2: FeedItem2): String? { fetches++; return ad }
        override fun buildHeaders(pixelConfigModel: TorroZaPixelConfigModel, torroZaParams: TorroZaParams) =
            error("not used by AdItemBuilder")
        override fun createRequest(adRequestInfo: AdRequestInfo): TorroZaParams = error("not used by AdItemBuilder")
    }

    private fun placeholder(format: AdFormat) = PlaceholderAdItemModel(
        "ph-1", "parent-1", 3, "home_top", "unit-1", format,
        AdDimensions(7, 2, "slot-9"), listOf(fallback0), "cat-1", LayoutMode.LIST
    )

    private val markup = AdResult.MarkupAdResult(
        MarkupAdContent("auction", "crid", "text/html", 50, 320, false,
            "<html><body><p>ad</p></body></html>", "Acme", "meta", "slot-9")
    )

    @Test
    fun bannerPlaceholderWithMarkup_buildsBannerSizedByTheResultWithMediationAdInBody() = runBlocking {
        val valuation = Valuation(markup)

        val item = AdItemBuilder(valuation, Mediation("<i>m</i>"))
            .buildAdItem(placeholder(AdFormat.BANNER), "home") as ValuationEngineBannerAdItemModel

        assertEquals(listOf(AdDimensions(7, 2, "slot-9") to "home"), valuation.asked)
        assertEquals(listOf("ph-1", "parent-1", "home_top", "slot-9"), listOf(item.id, item.parentId, item.adPlacement, item.adUnitId))
        assertEquals(50 to 320, item.height to item.width)
        assertEquals("<html><body><i>m</i><p>ad</p></body></html>", item.markup)
        assertEquals("Acme" to "text/html", item.publisher to item.contentType)
        assertEquals(emptyList<Any>(), item.fallbackItems)
    }

    @Test
    fun resultKindAndPlaceholderFormat_pickTheModel_orNothing() = runBlocking {
        val native = AdResult.NativeAdResult(
            NativeAdContent("n", "Title", "img", "desc", "cta", "ctaDesc", "logo",
                listOf("imp"), listOf("clk"), "Source", "choice")
        )
        val taboola = AdResult.TaboolaAdResult(
            TaboolaSponsoredAdContent("t", "TTitle", "tdesc", "Pub", "timg", "redirect", 0L,
                TaboolaCategory("Sport", "cimg"), listOf("timp"), listOf("tclk"), "tchoice")
        )

        // MPU + markup: MPU model with the same size and body injection.
        val mpu = AdItemBuilder(Valuation(markup), Mediation(null)).buildAdItem(placeholder(AdFormat.MPU), "s") as MpuAdItemModel
        assertEquals(listOf<Any>(50, 320, "Acme", "text/html", "<html><body><p>ad</p></body></html>"),
            listOf(mpu.height, mpu.width, mpu.publisher, mpu.contentType, mpu.markup))

        // Native keeps the placeholder's fallbacks and is tagged with the placeholder format.
        val nat = AdItemBuilder(Valuation(native), Mediation(null)).buildAdItem(placeholder(AdFormat.MPU), "s") as NativeAdItemModel
        assertEquals(listOf<Any>(AdFormat.MPU, "Title", "img", "desc", "cta", "ctaDesc", "logo", "choice", listOf("imp"), listOf("clk"), "Source", "unit-1"),
            listOf(nat.adType, nat.title, nat.imageUrl, nat.description, nat.callToActionUrl, nat.callToActionDescription,
                nat.logoIconUrl, nat.adChoiceUrl, nat.impressionTrackerUrls, nat.clickTrackerUrls, nat.publisher, nat.adUnitId))
        assertEquals(listOf("fallback-0"), nat.fallbackItems.map { it.id })

        // Taboola: sponsored model whose provider is fixed to the valuation engine.
        val sp = AdItemBuilder(Valuation(taboola), Mediation(null)).buildAdItem(placeholder(AdFormat.MPU), "s") as ValuationEngineSponsoredMpuAdItemModel
        assertEquals(listOf<Any>("timg", "redirect", "Pub", "Sport", "VALUATION_ENGINE", "TTitle", "tchoice", listOf("timp"), listOf("tclk")),
            listOf(sp.imageUrl, sp.url, sp.publisher, sp.categoryName, sp.provider, sp.title, sp.adChoiceUrl,
                sp.impressionTrackerUrls, sp.clickTrackerUrls))

        // NoAd or an unsupported placeholder format give nothing.
        assertNull(AdItemBuilder(Valuation(AdResult.NoAd), Mediation("x")).buildAdItem(placeholder(AdFormat.BANNER), "s"))
        assertNull(AdItemBuilder(Valuation(markup), Mediation("x")).buildAdItem(placeholder(AdFormat.DYNAMIC), "s"))

        // A failed valuation (null) ends before the mediation ad is fetched.
        val mediation = Mediation("x")
        assertNull(AdItemBuilder(Valuation(null), mediation).buildAdItem(placeholder(AdFormat.BANNER), "s"))
        assertEquals(0, mediation.fetches)
    }

    private companion object {
        val fallback0 = PlaceholderAdItemModel(
            "fallback-0", "parent-1", null, "home_top", "unit-0", AdFormat.BANNER,
            AdDimensions(0, 0, ""), emptyList(), null, null
        )
    }
}
