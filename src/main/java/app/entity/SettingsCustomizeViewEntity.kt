/*
 * Customize-view setting: a label, standard and focused choices, and a visibility flag.
 */
package app.entity

data class SettingsCustomizeViewEntity(
  @JvmField val id: Int,
  @JvmField val displayLabel: String,
  @JvmField val standard: ViewChoiceEntity,
  @JvmField val focused: ViewChoiceEntity,
  @JvmField val isVisible: Boolean
)
