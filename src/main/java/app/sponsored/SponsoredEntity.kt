/*
 * Holds one sponsored item; each of its two nested enums includes an UNSPECIFIED constant.
 */
package app.sponsored

data class SponsoredEntity(
  val id: String,
  val parentId: String,
  val lanvoraAdPlacement: String,
  val source: SponsorSource,
  val layoutItemType: LayoutItemType,
  val adUnitId: String
) {
  enum class SponsorSource { UNSPECIFIED, TABOOLA_SDK }

  enum class LayoutItemType { UNSPECIFIED, MPU, THUMBNAIL }
}
