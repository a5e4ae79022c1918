/*
 * Sub-settings menu entry with deep link, icon URL, description and display label.
 */
package app.entity

data class SubSettingsMenuEntity(
  @JvmField val id: String,
  @JvmField val deeplink: String,
  @JvmField val iconUrl: String,
  @JvmField val description: String,
  @JvmField val displayLabel: String
)
