package app.content.mapper

import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel
import app.feed.model.LayoutMode
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredEntity.LayoutItemType

/**
 * Constructs Ads layout items in a list based on the provided parameters.
 *
 * @param list The list of SponsoredEntity items.
 * @param parentLayoutType The layout mode.
 * @param adUnitIdOverride Ad unit id used instead of each entity's placement, if given.
 * @return An ArrayList of TaboolaItemModel.Loading representing the Ads layout items.
 */
fun mapToLayoutItems(list: List<SponsoredEntity>, parentLayoutType: LayoutMode, adUnitIdOverride: String? = null): ArrayList<TaboolaItemModel.Loading> {

    val itemList = arrayListOf<TaboolaItemModel.Loading>()

    list.forEach { entity ->

        val layoutItemType = entity.layoutItemType

        // The result is one Loading item per entity, in the same order as the input list. An empty
        // list gives an empty result.
        val adFormat = when (parentLayoutType) {
            LayoutMode.LIST -> when (layoutItemType) {
                LayoutItemType.THUMBNAIL -> AdFormat.BANNER
                LayoutItemType.MPU -> AdFormat.MPU
                LayoutItemType.UNSPECIFIED -> AdFormat.BANNER
            }
            LayoutMode.CAROUSEL -> AdFormat.CAROUSEL_ITEM
            LayoutMode.GRID -> AdFormat.GRID_ITEM
        }

        // An entity is skipped only when its format comes out null.
        if (adFormat != null)
            // The override replaces only the first placement argument. The entity's own placement
            // is still passed second, so both values stay available.
            itemList.add(TaboolaItemModel.Loading(entity.id, adUnitIdOverride ?: entity.lanvoraAdPlacement,
                entity.lanvoraAdPlacement, adFormat)
            )
    }

    return itemList
}
