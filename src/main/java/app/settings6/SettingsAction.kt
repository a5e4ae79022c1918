/*
 * One-off UI commands held in the view model's actions LiveData: showing the disable dialog, or
 * switching the notification view mode.
 */
package app.settings6

import app.entity.ViewMode
import settings.ui.SettingsListItem.DisableDialog

sealed class SettingsAction {
    data class ShowDisableToolbarDialog(
        val disableDialog: DisableDialog
    ) : SettingsAction()

    data class ChangeNotificationViewType(
        val viewType: ViewMode
    ) : SettingsAction()

}
