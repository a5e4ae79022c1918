package feed.sponsored

import app.content.mapper.mapToLayoutItems
import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel
import app.feed.model.LayoutMode
import app.sponsored.SponsoredEntity
import com.lanvora.contentapp.proto.FeedItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** A sponsored item of the feed response, stored as a SponsoredEntity and laid out as a Taboola slot. */
class SponsoredItemMapperTest {

    private fun proto(source: FeedItem.SponsoredItem.Source, layout: FeedItem.SponsoredItem.LayoutType) =
        FeedItem.SponsoredItem.newBuilder().setSource(source).setLayout(layout).setLanvoraAdPlacement("feed-mpu").build()

    @Test
    fun taboolaMpuItemBecomesAnMpuSlotInAList() {
        val entity = SponsoredItemMapper.mapSponsoredItem(
            proto(FeedItem.SponsoredItem.Source.SOURCE_TABOOLA_SDK, FeedItem.SponsoredItem.LayoutType.LAYOUT_TYPE_MPU),
            id = "s1", parentId = "g1", recency = "unit-7",
        )

        assertEquals(
            SponsoredEntity("s1", "g1", "feed-mpu", SponsoredEntity.SponsorSource.TABOOLA_SDK, SponsoredEntity.LayoutItemType.MPU, "unit-7"),
            entity,
        )
        assertEquals(
            listOf(TaboolaItemModel.Loading("s1", "feed-mpu", "feed-mpu", AdFormat.MPU)),
            mapToLayoutItems(listOf(entity), LayoutMode.LIST),
        )
    }

    @Test
    fun unknownSourceAndLayoutFallBackToUnspecifiedAndMissingUnitToEmpty() {
        val thumbnail = SponsoredItemMapper.mapSponsoredItem(
            proto(FeedItem.SponsoredItem.Source.SOURCE_UNSPECIFIED, FeedItem.SponsoredItem.LayoutType.LAYOUT_TYPE_THUMBNAIL),
            "s2", "g1", null,
        )
        assertEquals(SponsoredEntity.SponsorSource.UNSPECIFIED, thumbnail.source)
        assertEquals(SponsoredEntity.LayoutItemType.THUMBNAIL, thumbnail.layoutItemType)
        assertEquals("", thumbnail.adUnitId)

        val unknown = FeedItem.SponsoredItem.newBuilder().setSourceValue(42).setLayoutValue(42).build()
        val entity = SponsoredItemMapper.mapSponsoredItem(unknown, "s3", "g1", "u")
        assertEquals(SponsoredEntity.SponsorSource.UNSPECIFIED, entity.source)
        assertEquals(SponsoredEntity.LayoutItemType.UNSPECIFIED, entity.layoutItemType)
    }

    @Test
    fun anItemMappedWithoutAnOverrideKeepsItsOwnAdUnitId() {
        val item = FeedItem.SponsoredItem.newBuilder().setAdUnitId("unit-9").build()
        assertEquals("unit-9", SponsoredItemMapper.mapSponsoredItem(item, "s4", "g1", recency = null).adUnitId)
    }
}
