/*
 * Turns a Google feed item into a GAM ad provider entry, or into null when its ad unit id is
 * blank.
 */
package feed.aditems

import ads.AdProviderEntity
import ads.mediation.request.DeviceEntry
import app.feed.modular.ContentGroupEntity
import com.lanvora.contentapp.proto.GamItem
import logging.Logger2 as Logger

class GamItemMapper(
    private val deviceEntry: DeviceEntry,
) {
    /**
     * Parameters run itemLayout, then position, which matches the APS mapper but not the AdMob
     * one.
     */
    fun toFeedItem(
        item: GamItem,
        parentId: String,
        itemLayout: ContentGroupEntity.LayoutType2?,
        position: Int,
        lanvoraAdPlacement: String?,
    ): AdProviderEntity? {
        val adUnitId = item.adUnitId
        if (adUnitId.isBlank()) {
            Logger.e(Exception("Google item adUnitId can't be null or empty"))
            return null
        }
        // A non-null caller placement overrides the item's own, and deviceEntry resolves layout
        // and view type.
        return AdProviderEntity(
            parentId = parentId,
            index = position,
            adProviderType = AdProviderEntity.AdProviderType.GAM,
            adUnitId = item.adUnitId,
            lanvoraAdPlacement = lanvoraAdPlacement ?: item.lanvoraAdPlacement,
            layoutType = deviceEntry.fromProto(item.layout),
            viewType = deviceEntry.fromProtoViewType(item.viewType, itemLayout)
        )
    }
}
