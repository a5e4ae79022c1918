/*
 * Settings configuration under an Int id: toolbar preview, links, customize view, sub-menu and
 * drop-down lists, and the disable dialog.
 */
package app.entity

data class SettingsConfigurationEntity(
  @JvmField val id: Int,
  @JvmField val toolbarPreviewEntity: ToolbarPreviewEntity,
  @JvmField val settingsLinkList: List<SettingsLinkEntity>,
  @JvmField val customizeView: SettingsCustomizeViewEntity,
  @JvmField val subSettingsMenuEntity: List<SubSettingsMenuEntity>,
  @JvmField val dropDownsMenuEntity: List<DropDownMenuEntity>,
  @JvmField val disableDialogEntity: DisableDialogEntity
)
