package app.sponsored

/**
 * gradientColours holds colour values as strings; lanvoraAdPlacement may be absent.
 */
data class SponsoredGroupEntity(
  val id: String,
  val layoutType: GroupLayoutType,
  val title: String,
  val gradientColours: List<String>,
  val lanvoraAdPlacement: String?
) {
  enum class GroupLayoutType {
    LIST,
    CAROUSEL,
    GRID
  }
}
