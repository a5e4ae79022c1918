package app.settings.diff

import androidx.recyclerview.widget.DiffUtil
import settings.ui.SettingsListItem

/**
 * Diff of the toolbar settings list (SettingsAdapter): two rows are the same item when they are of
 * the same kind and carry the same id (the collapsed-notification choice, which has no id, by its
 * title); any changed field rebinds the row.
 */
class SettingsDiffCallback : DiffUtil.ItemCallback<SettingsListItem>() {

    override fun areItemsTheSame(oldItem: SettingsListItem, newItem: SettingsListItem): Boolean =
        when {
            oldItem is SettingsListItem.Header && newItem is SettingsListItem.Header -> oldItem.id == newItem.id
            oldItem is SettingsListItem.StaticHeader && newItem is SettingsListItem.StaticHeader -> oldItem.id == newItem.id
            oldItem is SettingsListItem.SwitchInfo && newItem is SettingsListItem.SwitchInfo -> oldItem.id == newItem.id
            oldItem is SettingsListItem.SettingsInfo && newItem is SettingsListItem.SettingsInfo -> oldItem.id == newItem.id
            oldItem is SettingsListItem.SettingsLink && newItem is SettingsListItem.SettingsLink -> oldItem.id == newItem.id
            oldItem is SettingsListItem.CollapsedNotificationMode && newItem is SettingsListItem.CollapsedNotificationMode ->
                oldItem.title == newItem.title
            else -> false
        }

    override fun areContentsTheSame(oldItem: SettingsListItem, newItem: SettingsListItem): Boolean = oldItem == newItem
}
