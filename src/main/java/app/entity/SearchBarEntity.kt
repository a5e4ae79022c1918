/*
 * Search bar entry with icon, text, deep link and lock-screen visibility flag.
 */
package app.entity

data class SearchBarEntity(
  @JvmField val id: String,
  @JvmField val iconUrl: String,
  @JvmField val textDescription: String,
  @JvmField val deepLink: String,
  @JvmField val showOnLockScreen: Boolean
)
