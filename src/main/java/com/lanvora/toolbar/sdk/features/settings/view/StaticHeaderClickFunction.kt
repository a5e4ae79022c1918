package com.lanvora.toolbar.sdk.features.settings.view

import com.lanvora.toolbar.sdk.features.settings.model.repository.models.SettingsItemModel
import app.settings6.SettingsViewModel
import viewmodel.StaticHeaderAction

/**
 * Clicks on a static header run as an action in the view model's scope.
 */
class StaticHeaderClickFunction(private val viewModel: SettingsViewModel) : (SettingsItemModel.StaticHeader) -> Unit {
    override fun invoke(header: SettingsItemModel.StaticHeader) {
        viewModel.launchInScope(StaticHeaderAction(viewModel, header))
    }
}
