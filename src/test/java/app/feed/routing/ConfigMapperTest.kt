package app.feed.routing

import ads.config2.ArticleViewType
import ads.config4.AdLayoutType
import ads.config4.AdNetwork
import com.lanvora.contentapp.proto.GamItem
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse.AdsConfiguration.FallbackableRetractableBanner.Ad
import com.lanvora.contentapp.proto.GoogleLayoutType
import com.lanvora.contentapp.proto.GoogleViewType
import com.lanvora.contentapp.proto.NimbusItem
import com.lanvora.contentapp.proto.ValuationEngineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The retractable banner's fallback list of ads from the app configuration, as ad provider entities. */
class ConfigMapperTest {

    private val gamAd = Ad.newBuilder().setGam(
        GamItem.newBuilder().setAdUnitId("/1/home").setLanvoraAdPlacement("home_banner")
            .setLayout(GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU).setViewType(GoogleViewType.GOOGLE_VIEW_TYPE_CARD)
    ).build()

    @Test
    fun gamFallbackAdIsMappedAndOnlyTheFirstPositionIsCurrent() {
        val first = ConfigMapper.toAdConfig(0, gamAd)!!
        assertEquals(
            listOf(AdNetwork.GAM, "/1/home", "home_banner", AdLayoutType.LAYOUT_TYPE_MPU, true, ArticleViewType.VIEW_TYPE_CARD),
            listOf(first.adProviderType, first.adUnitId, first.lanvoraAdPlacement, first.layoutType, first.isCurrentItem, first.viewType),
        )
        assertEquals(false, ConfigMapper.toAdConfig(1, gamAd)!!.isCurrentItem)
    }

    @Test
    fun providerSpecificLayoutsAndAnAdWithoutProvider() {
        val ve = ConfigMapper.toAdConfig(0, Ad.newBuilder().setValuationEngine(
            ValuationEngineItem.newBuilder().setLanvoraAdSlotId("slot-3").setLanvoraAdPlacement("ve")
                .setLayout(ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU)
                .setPosition(ValuationEngineItem.ValuationEnginePosition.VALUATION_ENGINE_POSITION_FOOTER)
        ).build())!!
        assertEquals(listOf<Any?>(AdNetwork.VE, "slot-3", AdLayoutType.LAYOUT_TYPE_MPU, null), listOf(ve.adProviderType, ve.adUnitId, ve.layoutType, ve.viewType))
        assertEquals(ValuationEngineItem.ValuationEnginePosition.VALUATION_ENGINE_POSITION_FOOTER.ordinal, ve.position)
        assertEquals(ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU.ordinal, ve.layoutTypeId)

        val nimbus = ConfigMapper.toAdConfig(2, Ad.newBuilder().setNimbus(
            NimbusItem.newBuilder().setAdUnitId("n").setLayout(NimbusItem.LayoutType.LAYOUT_TYPE_DYNAMIC)
        ).build())!!
        assertEquals(listOf<Any>(AdNetwork.NIMBUS, AdLayoutType.LAYOUT_TYPE_DYNAMIC, false), listOf(nimbus.adProviderType, nimbus.layoutType, nimbus.isCurrentItem))

        assertNull(ConfigMapper.toAdConfig(0, Ad.getDefaultInstance()))
    }
}
