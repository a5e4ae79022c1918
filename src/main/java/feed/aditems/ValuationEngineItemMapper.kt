/*
 * Turns a valuation engine feed item into a VE ad provider entry and uses the item's slot id as
 * the ad unit id.
 */
package feed.aditems

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import com.lanvora.contentapp.proto.ValuationEngineItem

object ValuationEngineItemMapper {
    fun toFeedItem(
        item: ValuationEngineItem,
        parentId: String,
        position: Int,
        lanvoraAdPlacement: String?,
    ): AdProviderEntity {

        // Only banner and MPU keep their kind; any other layout becomes UNSPECIFIED.
        val layoutType = when (item.layout) {
            ValuationEngineItem.LayoutType.LAYOUT_TYPE_BANNER -> AdLayoutType.BANNER
            ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU -> AdLayoutType.MPU
            else -> AdLayoutType.UNSPECIFIED
        }

        // Position and the raw layout are passed as enum ordinals, so their values depend on
        // declaration order in the generated enums.
        return AdProviderEntity(
            parentId = parentId,
            index = position,
            adProviderType = AdProviderEntity.AdProviderType.VE,
            adUnitId = item.lanvoraAdSlotId,
            lanvoraAdPlacement = lanvoraAdPlacement ?: item.lanvoraAdPlacement,
            layoutType = layoutType,
            viewType = null,
            position = item.position.ordinal,
            layoutValue = item.layout.ordinal,
        )
    }
}
