package app.entity

/**
 * Value holder; showOnLockScreen is a plain flag with no default value.
 */
data class SearchBarEntity(
  val id: String,
  val iconUrl: String,
  val textDescription: String,
  val deepLink: String,
  val showOnLockScreen: Boolean
)
