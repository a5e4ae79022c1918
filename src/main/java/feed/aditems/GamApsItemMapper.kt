/*
 * Turns a Google APS feed item into a GAM_APS ad provider entry that also carries the item's APS
 * slot UUID.
 */
package feed.aditems

import ads.AdProviderEntity
import ads.mediation.request.DeviceEntry
import app.feed.modular.ContentGroupEntity
import com.lanvora.contentapp.proto.GamApsItem
import logging.Logger2 as Logger

class GamApsItemMapper(
    private val deviceEntry: DeviceEntry,
) {
    /**
     * Unlike the AdMob mapper, itemLayout comes before position here, so positional callers must
     * keep that order.
     */
    fun toFeedItem(
        item: GamApsItem,
        parentId: String,
        itemLayout: ContentGroupEntity.LayoutType2?,
        position: Int,
        lanvoraAdPlacement: String?,
    ): AdProviderEntity? {
        val adUnitId = item.adUnitId
        // Blank or whitespace-only ids are logged and give null instead of an entry.
        if (adUnitId.isBlank()) {
            Logger.e(Exception("Google APS item adUnitId can't be null or empty"))
            return null
        }
        // The caller's placement wins over the item's.
        return AdProviderEntity(
            parentId = parentId,
            index = position,
            adProviderType = AdProviderEntity.AdProviderType.GAM_APS,
            adUnitId = item.adUnitId,
            lanvoraAdPlacement = lanvoraAdPlacement ?: item.lanvoraAdPlacement,
            layoutType = deviceEntry.fromProto(item.layout),
            viewType = deviceEntry.fromProtoViewType(item.viewType, itemLayout),
            amazonSlotUUID = item.apsUuid,
        )
    }
}
