/*
 * Converts a protobuf sponsored feed item into a SponsoredEntity. The id, parent id and placement
 * pass through unchanged, while the source and layout enums are translated into the entity's own
 * enums.
 */
package feed.sponsored

import app.sponsored.SponsoredEntity
import com.lanvora.contentapp.proto.FeedItem

/**
 * A non-null recency overrides the proto value: a recency of "r1" yields adUnitId "r1" whatever
 * sponsoredItemProto.adUnitId holds.
 */
object SponsoredItemMapper {
    /**
     * Any source or layout other than the listed ones maps to UNSPECIFIED; a null recency takes the
     * item's own ad unit id.
     */
    fun mapSponsoredItem(
        sponsoredItemProto: FeedItem.SponsoredItem,
        id: String,
        parentId: String,
        recency: String?
    ) = SponsoredEntity(
        id = id,
        parentId = parentId,
        lanvoraAdPlacement = sponsoredItemProto.lanvoraAdPlacement,
        source =
            when (sponsoredItemProto.source) {
                // The Taboola SDK is the only source that gets its own entity value.
                FeedItem.SponsoredItem.Source.SOURCE_TABOOLA_SDK -> SponsoredEntity.SponsorSource.TABOOLA_SDK
                else -> SponsoredEntity.SponsorSource.UNSPECIFIED
            },
        layoutItemType =
            when (sponsoredItemProto.layout) {
                // MPU and thumbnail are the only two layouts kept distinct in the entity.
                FeedItem.SponsoredItem.LayoutType.LAYOUT_TYPE_MPU -> SponsoredEntity.LayoutItemType.MPU
                FeedItem.SponsoredItem.LayoutType.LAYOUT_TYPE_THUMBNAIL -> SponsoredEntity.LayoutItemType.THUMBNAIL
                else -> SponsoredEntity.LayoutItemType.UNSPECIFIED
            },
        adUnitId = recency ?: sponsoredItemProto.adUnitId
    )
}
