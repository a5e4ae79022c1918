package com.lanvora.toolbar.sdk.features.settings.view

import com.lanvora.toolbar.sdk.features.settings.model.repository.models.SettingsItemModel
import viewmodel.CollapsedNotificationAction
import app.settings6.SettingsViewModel

/**
 * Clicks on a collapsed notification row are handed to the view model as an action run in its
 * scope.
 */
class CollapsedNotificationClickFunction(private val viewModel: SettingsViewModel) : (SettingsItemModel.CollapsedNotification) -> Unit {
    override fun invoke(notification: SettingsItemModel.CollapsedNotification) {
        viewModel.launchInScope(CollapsedNotificationAction(notification, viewModel))
    }
}
