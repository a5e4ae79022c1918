/*
 * Converts a SettingsPage into the SettingsConfigurationEntity that SettingsItemsBuilder consumes,
 * copying field by field and keeping list order. Links and drop-down menus both go through
 * mapMenuType, so their types line up for later grouping. Both customize choices share
 * mapCustomizeOption.
 */
package app.mapper2

import app.consent3.SettingsPage
import app.consent3.ToolbarItem
import app.entity.DisableDialogEntity
import app.entity.DropDownMenuEntity
import app.entity.SettingsConfigurationEntity
import app.entity.SettingsCustomizeViewEntity
import app.entity.SettingsItem
import app.entity.SettingsLinkEntity
import app.entity.SubSettingsMenuEntity
import app.entity.ToolbarPreviewEntity
import app.entity.ViewChoiceEntity

object PreviewMapper {
    /**
     * The configuration and its customize view always get id 1 here, whatever the page holds.
     */
    fun SettingsPage.mapPreview() = SettingsConfigurationEntity(
        id = 1,
        toolbarPreviewEntity = ToolbarPreviewEntity(
            label = preview.displayLabel,
            previewUrl = preview.imageUrl
        ),
        settingsLinkList = linksList.map {
        SettingsLinkEntity(it.id, it.displayLabel, it.linkUrl, it.menuType.mapMenuType())
    },
        customizeView = SettingsCustomizeViewEntity(
            1,
            customizeView.displayLabel,
            standard = customizeView.standard.mapCustomizeOption(),
            focused = customizeView.focused.mapCustomizeOption(),
            isVisible = customizeView.isVisible
        ),
        subSettingsMenuEntity = subsettingsList.map {
        SubSettingsMenuEntity(
            id = it.id,
            deeplink = it.deeplink,
            iconUrl = it.iconUrl,
            description = it.description,
            displayLabel = it.displayLabel
        )
    },
        dropDownsMenuEntity = dropDownsList.map {
        DropDownMenuEntity(
            type = it.type.mapMenuType(),
            iconUrl = it.iconUrl,
            displayLabel = it.displayLabel
        )
    },
        disableDialogEntity = DisableDialogEntity(
            title = disableDialog.title,
            description = disableDialog.description,
            leftActionLabel = disableDialog.leftActionLabel,
            rightActionLabel = disableDialog.rightActionLabel
        )
    )

    /**
     * Only INVALID, ABOUT_US, VERSION_INFO and TOOLBAR map by name; any other constant falls to
     * SettingsItem.INVALID, so links of such a type group only under an INVALID drop-down.
     */
    fun SettingsPage.MenuType.mapMenuType() = when (this) {
        SettingsPage.MenuType.INVALID -> SettingsItem.INVALID
        SettingsPage.MenuType.ABOUT_US -> SettingsItem.ABOUT_US
        SettingsPage.MenuType.VERSION_INFO -> SettingsItem.VERSION_INFO
        SettingsPage.MenuType.TOOLBAR -> SettingsItem.TOOLBAR
        else -> SettingsItem.INVALID
    }

    /**
     * Copies the five shown fields straight across, so standard and focused choices have the same
     * shape.
     */
    fun ToolbarItem.mapCustomizeOption() = ViewChoiceEntity(
        id = id,
        imageUrl = imageUrl,
        title = title,
        isChecked = isChecked,
        description = description
    )
}
