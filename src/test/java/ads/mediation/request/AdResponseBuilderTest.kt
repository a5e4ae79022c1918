package ads.mediation.request

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import ads.AdProviderEntity.AdProviderType
import ads.AdProviderEntity.AdViewType
import ads.config3.AdSdkProvider
import ads.config4.AdsKeyValuePairsEntity
import app.ads.preload.IoDispatcher
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType
import data.remote.AdTrackerSource
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * AdResponseBuilder turns a GAM / GAM_APS / AdMob provider entity into the Google ad model of the
 * feed, reached through AdRequestFactory as the program does. AdTrackerSource has no built
 * implementation, so a small fake serves one fixed list of key-value pairs through the real
 * IoDispatcher mapping.
 */
class AdResponseBuilderTest {

    private var trackerReads = 0
    private val tracker = object : AdTrackerSource {
        override fun adTracker(): IoDispatcher {
            trackerReads++
            return IoDispatcher(flowOf(listOf(AdsKeyValuePairsEntity("tier", "gold"), AdsKeyValuePairsEntity("ab", "b"))))
        }
    }
    private val builder = AdResponseBuilder(tracker)

    private fun entity(type: AdProviderType, layout: AdLayoutType, view: AdViewType? = null) = AdProviderEntity(
        parentId = "parent-1", index = 4, adProviderType = type, adUnitId = "/123/unit",
        lanvoraAdPlacement = "home_mid", layoutType = layout, viewType = view, amazonSlotUUID = "amz-1",
    )

    @Test
    fun gamMpuEntity_viaRequestFactory_becomesGoogleMpuItemWithTrackerKeyValuePairs() = runBlocking {
        val factory = AdRequestFactory(builder, AdFeedUtils(), DeviceEntry())

        val item = factory.createRequest("e-1", entity(AdProviderType.GAM, AdLayoutType.MPU), LayoutMode.GRID, "cat-1")

        assertEquals(
            GoogleMpuAdItemModel(
                id = "e-1", parentId = "parent-1", provider = AdSdkProvider.GAM_SDK, index = 4,
                adPlacement = "home_mid", adUnitId = "/123/unit", fallbackItems = emptyList(), categoryId = "cat-1",
                parentLayoutType = LayoutMode.GRID, amazonSlotUUID = "amz-1", keyValuePairs = listOf("tier" to "gold", "ab" to "b"),
            ),
            item
        )
    }

    @Test
    fun providerTypeLayoutAndViewType_decideTheModel_orNothing() = runBlocking {
        // ADMOB banner: view type mapped, provider ADMOB_SDK, index and Amazon slot kept.
        val banner = builder.buildResponse("e", entity(AdProviderType.ADMOB, AdLayoutType.BANNER, AdViewType.HALF_SCREEN), null, null) as GoogleBannerAdItemModel
        assertEquals(listOf<Any?>(AdSdkProvider.ADMOB_SDK, FeedViewType.VIEW_TYPE_HALF_SCREEN, 4, "amz-1"),
            listOf(banner.provider, banner.viewType, banner.index, banner.amazonSlotUUID))

        // NATIVE_ADAPTIVE is adaptive unless the view is a card; plain NATIVE never is; natives carry no index.
        val adaptive = builder.buildResponse("e", entity(AdProviderType.GAM_APS, AdLayoutType.NATIVE_ADAPTIVE, AdViewType.SMALL), null, null) as GoogleNativeAdItemModel
        val card = builder.buildResponse("e", entity(AdProviderType.GAM, AdLayoutType.NATIVE_ADAPTIVE, AdViewType.CARD), null, null) as GoogleNativeAdItemModel
        val plain = builder.buildResponse("e", entity(AdProviderType.GAM, AdLayoutType.NATIVE, AdViewType.ADAPTIVE), null, null) as GoogleNativeAdItemModel
        assertEquals(listOf(true, false, false), listOf(adaptive.supportsDisplayAds, card.supportsDisplayAds, plain.supportsDisplayAds))
        assertEquals(AdSdkProvider.GAM_APS to FeedViewType.VIEW_TYPE_SMALL, adaptive.provider to adaptive.viewType)
        assertNull(adaptive.index)

        // No result, and no key-value load, for: banner/native without a view type, other layouts,
        // and non-Google providers.
        val reads = trackerReads
        assertNull(builder.buildResponse("e", entity(AdProviderType.GAM, AdLayoutType.BANNER), null, null))
        assertNull(builder.buildResponse("e", entity(AdProviderType.GAM, AdLayoutType.NATIVE), null, null))
        assertNull(builder.buildResponse("e", entity(AdProviderType.GAM, AdLayoutType.DYNAMIC, AdViewType.SMALL), null, null))
        assertNull(builder.buildResponse("e", entity(AdProviderType.NIMBUS, AdLayoutType.MPU), null, null))
        assertEquals(reads, trackerReads)
    }
}
