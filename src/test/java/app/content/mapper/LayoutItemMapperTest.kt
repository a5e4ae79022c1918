package app.content.mapper

import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel
import app.feed.model.LayoutMode
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredEntity.LayoutItemType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which ad format each sponsored entity of a group gets, by the group's layout. */
class LayoutItemMapperTest {

    private fun entity(id: String, type: LayoutItemType) =
        SponsoredEntity(id, "g", "place-$id", SponsoredEntity.SponsorSource.TABOOLA_SDK, type, "")

    private val group = listOf(
        entity("a", LayoutItemType.THUMBNAIL), entity("b", LayoutItemType.MPU), entity("c", LayoutItemType.UNSPECIFIED),
    )

    @Test
    fun listLayoutGivesBannersExceptForMpuItemsInInputOrder() {
        assertEquals(
            listOf(
                TaboolaItemModel.Loading("a", "place-a", "place-a", AdFormat.BANNER),
                TaboolaItemModel.Loading("b", "place-b", "place-b", AdFormat.MPU),
                TaboolaItemModel.Loading("c", "place-c", "place-c", AdFormat.BANNER),
            ),
            mapToLayoutItems(group, LayoutMode.LIST),
        )
    }

    @Test
    fun carouselAndGridUseTheirOwnFormatAndTheOverrideReplacesOnlyTheAdUnit() {
        assertEquals(List(3) { AdFormat.CAROUSEL_ITEM }, mapToLayoutItems(group, LayoutMode.CAROUSEL).map { it.taboolaItemLayoutType })

        val grid = mapToLayoutItems(group, LayoutMode.GRID, adUnitIdOverride = "unit-x")
        assertEquals(List(3) { AdFormat.GRID_ITEM }, grid.map { it.taboolaItemLayoutType })
        assertEquals(listOf("unit-x", "unit-x", "unit-x"), grid.map { it.adUnitId })
        assertEquals(listOf("place-a", "place-b", "place-c"), grid.map { it.adPlacement })
    }
}
