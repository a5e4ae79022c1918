/*
 * Models each row of a settings list as one subtype of a sealed class, so a `when` over a row can
 * cover every kind exhaustively. Every type is an immutable data class with value equality.
 * DisableDialog and CollapsedNotification are nested values that rows hold, not rows themselves.
 */
package settings.ui

import android.os.Parcelable
import app.entity.ViewMode
import kotlinx.parcelize.Parcelize

sealed class SettingsListItem {
    data class Header(
        val id: String,
        val title: String,
        val imageUrl: String,
        val isCollapsed: Boolean
    ) : SettingsListItem()

    data class StaticHeader(
        val id: String,
        val title: String,
        val imageUrl: String,
        val description: String,
        val url: String
    ) : SettingsListItem()

    data class SwitchInfo(
        val id: String,
        val activeLabelRes: Int,
        val disabledLabelRes: Int,
        val isEnabled: Boolean,
        val isCollapsed: Boolean,
        val disableDialog: DisableDialog
    ) : SettingsListItem()

    @Parcelize
    data class DisableDialog(
        val title: String,
        val description: String,
        val left_action_label: String,
        val right_action_label: String
    ) : Parcelable

    data class SettingsInfo(
        val id: String,
        val labelRes: Int,
        val value: String,
        val isCollapsed: Boolean
    ) : SettingsListItem()

    data class SettingsLink(
        val label: String,
        val url: String,
        val id: String,
        val isCollapsed: Boolean
    ) : SettingsListItem()

    /**
     * Pairs a standard and a focused option under one title.
     */
    data class CollapsedNotificationMode(
        val title: String,
        val standard: CollapsedNotification,
        val focused: CollapsedNotification
    ) : SettingsListItem()

    /**
     * Not a row itself; it exists only as one of the two options in CollapsedNotificationMode.
     */
    data class CollapsedNotification(
        val id: String,
        val type: ViewMode,
        val imageUrl: String,
        val title: String,
        val isChecked: Boolean
    )
}
