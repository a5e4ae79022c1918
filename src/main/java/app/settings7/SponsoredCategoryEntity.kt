package app.settings7

/**
 * Named category holding rated items; the list may be empty.
 */
data class SponsoredCategoryEntity(
    val name: String,
    val items: List<RatedActionItemEntity>
)
