package app.entity

/**
 * Each link carries a SettingsItem as its menu type value.
 */
data class SettingsLinkEntity(
  @JvmField val id: String,
  @JvmField val label: String,
  @JvmField val url: String,
  @JvmField val menuType: SettingsItem
)
