/*
 * Click handler for collapsed notification rows: it starts the view model's
 * collapsedNotificationClicked handling for that notification inside the view model's scope.
 */
package com.lanvora.toolbar.sdk.features.settings.view

import settings.ui.SettingsListItem
import app.settings6.collapsedNotificationClicked
import app.settings6.SettingsViewModel

class CollapsedNotificationClickFunction(private val viewModel: SettingsViewModel) : (SettingsListItem.CollapsedNotification) -> Unit {
    override fun invoke(notification: SettingsListItem.CollapsedNotification) {
        viewModel.launchInScope { viewModel.collapsedNotificationClicked(notification) }
    }
}
