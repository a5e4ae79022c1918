package app.entity

/**
 * Immutable menu entry; all five string fields are required, non-null.
 */
data class SubSettingsMenuEntity(
  val id: String,
  val deeplink: String,
  val iconUrl: String,
  val description: String,
  val displayLabel: String
)
