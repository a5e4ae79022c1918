/*
 * Groups rated action items under an optional name; the list is non-null.
 */
package app.settings7

data class SponsoredCategoryEntity(
    @JvmField val name: String?,
    @JvmField val items: List<RatedActionItemEntity>
)
