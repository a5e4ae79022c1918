package fetching

/**
 * Layout type value, slot position and ad slot id of a placeholder ad, sent with the valuation
 * request.
 */
data class AdDimensions(
    val layoutItemType: Int,
    val position: Int,
    val adSlotId: String,
)
