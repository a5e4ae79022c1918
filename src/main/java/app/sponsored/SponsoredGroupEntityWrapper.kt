/*
 * Pairs one sponsored group's metadata with its list of sponsored items.
 */
package app.sponsored

data class SponsoredGroupEntityWrapper(val entity: SponsoredGroupEntity, val items: List<SponsoredEntity>)
