package app.entity

/**
 * Aggregates every settings section; all nested entities are required, none nullable.
 */
data class SettingsConfigurationEntity(
  val id: Int,
  val toolbarPreviewEntity: ToolbarPreviewEntity,
  val settingsLinkList: List<SettingsLinkEntity>,
  val customizeView: SettingsCustomizeViewEntity,
  val subSettingsMenuEntity: List<SubSettingsMenuEntity>,
  val dropDownsMenuEntity: List<DropDownMenuEntity>,
  val disableDialogEntity: DisableDialogEntity
)
