package app.entity

/**
 * Each link carries a EvroNoEvent as its menu type value.
 */
data class SettingsLinkEntity(
  val id: String,
  val label: String,
  val url: String,
  val menuType: EvroNoEvent
)
