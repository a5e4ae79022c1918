package app.entity

/**
 * Holds two view choices, standard and focused, plus visibility flag.
 */
data class SettingsCustomizeViewEntity(
  val id: Int,
  val displayLabel: String,
  val standard: ViewChoiceEntity,
  val focused: ViewChoiceEntity,
  val isVisible: Boolean
)
