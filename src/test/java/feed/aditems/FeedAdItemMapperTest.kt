package feed.aditems

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import com.lanvora.contentapp.proto.NimbusItem
import com.lanvora.contentapp.proto.ValuationEngineItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Nimbus and valuation-engine items of a feed group, turned into the ad provider rows of that group. */
class FeedAdItemMapperTest {

    private val nimbus = NimbusItem.newBuilder().setAdUnitId("nimbus-unit").setLanvoraAdPlacement("item-place")
        .setLayout(NimbusItem.LayoutType.LAYOUT_TYPE_DYNAMIC).build()

    @Test
    fun nimbusItemBecomesAnAdRowKeyedByGroupAndPosition() {
        val row = NimbusItemMapper.toFeedItem(nimbus, parentId = "g1", position = 3, lanvoraAdPlacement = "group-place")

        assertEquals(
            AdProviderEntity("g1", 3, AdProviderEntity.AdProviderType.NIMBUS, "nimbus-unit", "group-place", AdLayoutType.DYNAMIC),
            row,
        )
        assertEquals("g1-3", row.key)
        assertEquals("item-place", NimbusItemMapper.toFeedItem(nimbus, "g1", 3, null).lanvoraAdPlacement)
    }

    @Test
    fun valuationEngineUsesItsSlotIdAndKnowsOnlyBannerAndMpu() {
        val item = ValuationEngineItem.newBuilder().setLanvoraAdSlotId("slot-9").setLanvoraAdPlacement("ve-place")
            .setPosition(ValuationEngineItem.ValuationEnginePosition.VALUATION_ENGINE_POSITION_HEADER)
        val mpu = ValuationEngineItemMapper.toFeedItem(item.setLayout(ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU).build(), "g2", 0, null)
        assertEquals(
            listOf<Any?>(AdProviderEntity.AdProviderType.VE, "slot-9", "ve-place", AdLayoutType.MPU, null),
            listOf(mpu.adProviderType, mpu.adUnitId, mpu.lanvoraAdPlacement, mpu.layoutType, mpu.viewType),
        )
        assertEquals(ValuationEngineItem.ValuationEnginePosition.VALUATION_ENGINE_POSITION_HEADER.ordinal, mpu.position)

        val unknown = ValuationEngineItemMapper.toFeedItem(item.setLayoutValue(77).build(), "g2", 1, null)
        assertEquals(AdLayoutType.UNSPECIFIED, unknown.layoutType)
    }
}
