/*
 * Describes one ad provider slot: its network, unit id, placement, layout and view type.
 */
package ads.config4

import ads.config2.ArticleViewType

/**
 * Only isCurrentItem can change after creation; position, layoutTypeId and amazonSlotUUID default
 * to null.
 */
data class AdProviderEntity(
    val id: String,
    val adProviderType: AdNetwork,
    val adUnitId: String,
    val lanvoraAdPlacement: String,
    val layoutType: AdLayoutType,
    var isCurrentItem: Boolean,
    val viewType: ArticleViewType?,
    val position: Int? = null,
    val layoutTypeId: Int? = null,
    val amazonSlotUUID: String? = null
)
