/*
 * Flattens a SettingsConfigurationEntity into the ordered rows of the settings list. Sub-settings
 * headers come first, then the standard/focused view picker when it is visible. After that, each
 * drop-down contributes a header, the rows fixed by its type, and the links of that type. The
 * caller's installation id, switch state and saved view mode feed the version row, the toolbar
 * switch and the picker's checked state.
 */
package app.mapper2

import app.entity.SettingsConfigurationEntity
import app.entity.SettingsItem
import app.entity.ViewMode
import settings.ui.SettingsListItem

object SettingsItemsBuilder {

    fun buildItems(
        config: SettingsConfigurationEntity,
        installationId: String,
        isEnabled: Boolean,
        savedViewType: ViewMode
    ): ArrayList<SettingsListItem> {
        val list = ArrayList<SettingsListItem>()

        list += config.subSettingsMenuEntity.map {
            SettingsListItem.StaticHeader(it.id, it.displayLabel, it.iconUrl, it.description, it.deeplink)
        }

        // A hidden customize view adds nothing; otherwise a choice is checked when savedViewType
        // equals its mode.
        if (config.customizeView.isVisible) {
            val customizableView = config.customizeView
            list += SettingsListItem.CollapsedNotificationMode(
                customizableView.displayLabel,
                SettingsListItem.CollapsedNotification(
                    customizableView.standard.id,
                    ViewMode.STANDARD,
                    customizableView.standard.imageUrl,
                    customizableView.standard.title,
                    savedViewType == ViewMode.STANDARD
                ),
                SettingsListItem.CollapsedNotification(
                    customizableView.focused.id,
                    ViewMode.FOCUSED,
                    customizableView.focused.imageUrl,
                    customizableView.focused.title,
                    savedViewType == ViewMode.FOCUSED
                ),
            )
        }

        val links = config.settingsLinkList
        val disableEntity = config.disableDialogEntity
        // Example: drop-downs [VERSION_INFO, TOOLBAR] and one TOOLBAR link give Header, two
        // SettingsInfo, Header, SwitchInfo, SettingsLink, in that order.
        list += config.dropDownsMenuEntity.flatMap { menu ->
            listOf(
                SettingsListItem.Header(menu.type.name, menu.displayLabel, menu.iconUrl, true)
            ) + run list@{
                // Links whose type matches no drop-down never appear; two drop-downs of one type
                // would each repeat its links.
                val subItems = links.filter { it.menuType == menu.type }
                // Built for every drop-down but only placed in the TOOLBAR switch.
                val disableDialog = SettingsListItem.DisableDialog(
                    disableEntity.title,
                    disableEntity.description,
                    disableEntity.leftActionLabel,
                    disableEntity.rightActionLabel
                )
                // The labelled return exits only the run block, yielding the type rows that the
                // header precedes and the link rows follow.
                return@list when (menu.type) {
                    SettingsItem.VERSION_INFO -> {
                        listOf(
                            SettingsListItem.SettingsInfo(
                                SettingsIds.ID_SETTINGS_INFO_INSTALLATION_ID.parameter,
                                2132017839,
                                installationId,
                                true
                            ),
                            SettingsListItem.SettingsInfo(
                                SettingsIds.ID_SETTINGS_INFO_VERSION.parameter,
                                2132017842,
                                "1.11.9",
                                true
                            )
                        )
                    }

                    // The switch id is the enum name plus the POSTFIX_SWITCH_INFO_ID suffix, and
                    // isEnabled sets its state.
                    SettingsItem.TOOLBAR -> {
                        listOf(
                            SettingsListItem.SwitchInfo(
                                SettingsItem.TOOLBAR.name + SettingsIds.POSTFIX_SWITCH_INFO_ID.parameter,
                                2132017840,
                                2132017841,
                                isEnabled,
                                true,
                                disableDialog
                            )
                        )
                    }

                    else -> emptyList()
                } + subItems.map { link ->
                    SettingsListItem.SettingsLink(
                        label = link.label,
                        url = link.url,
                        id = link.id,
                        isCollapsed = true
                    )
                }
            }
        }
        return list
    }
}
