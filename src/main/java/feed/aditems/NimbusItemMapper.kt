/*
 * Turns a Nimbus feed item into a NIMBUS ad provider entry and maps its layout here rather than
 * through deviceEntry.
 */
package feed.aditems

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import com.lanvora.contentapp.proto.NimbusItem

object NimbusItemMapper {
    fun toFeedItem(
        item: NimbusItem,
        parentId: String,
        position: Int,
        lanvoraAdPlacement: String?,
    ): AdProviderEntity {

        // Only banner, MPU and dynamic layouts keep their kind; any other value becomes
        // UNSPECIFIED.
        val layoutType = when (item.layout) {
            NimbusItem.LayoutType.LAYOUT_TYPE_BANNER -> AdLayoutType.BANNER
            NimbusItem.LayoutType.LAYOUT_TYPE_MPU -> AdLayoutType.MPU
            NimbusItem.LayoutType.LAYOUT_TYPE_DYNAMIC -> AdLayoutType.DYNAMIC
            else -> AdLayoutType.UNSPECIFIED
        }

        // No view type is passed, and the caller's placement still wins over the item's.
        return AdProviderEntity(
            parentId = parentId,
            index = position,
            adProviderType = AdProviderEntity.AdProviderType.NIMBUS,
            adUnitId = item.adUnitId,
            lanvoraAdPlacement = lanvoraAdPlacement ?: item.lanvoraAdPlacement,
            layoutType = layoutType,
        )
    }
}
