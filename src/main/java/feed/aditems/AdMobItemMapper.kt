/*
 * Turns an AdMob feed item into an ad provider entry and drops items that have no usable ad unit
 * id.
 */
package feed.aditems

import ads.AdProviderEntity
import ads.mediation.request.DeviceEntry
import app.feed.modular.ContentGroupEntity
import com.lanvora.contentapp.proto.AdMobItem
import logging.Logger2 as Logger

class AdMobItemMapper(
    private val deviceEntry: DeviceEntry
) {
    fun toFeedItem(
        item: AdMobItem,
        parentId: String,
        position: Int,
        itemLayout: ContentGroupEntity.LayoutType2?,
        lanvoraAdPlacement: String?,
    ): AdProviderEntity? {
        val adUnitId = item.adUnitId
        // isBlank also rejects ids made only of whitespace; such items are logged and yield null,
        // so callers must skip null results.
        if (adUnitId.isBlank()) {
            Logger.e(Exception("AdMob item adUnitId can't be null or empty"))
            return null
        }
        // A non-null caller placement overrides the item's own, and deviceEntry resolves both the
        // layout and the view type.
        return AdProviderEntity(
            parentId = parentId,
            index = position,
            adProviderType = AdProviderEntity.AdProviderType.ADMOB,
            adUnitId = item.adUnitId,
            lanvoraAdPlacement = lanvoraAdPlacement ?: item.lanvoraAdPlacement,
            layoutType = deviceEntry.fromProto(item.layout),
            viewType = deviceEntry.fromProtoViewType(item.viewType, itemLayout)
        )
    }
}
