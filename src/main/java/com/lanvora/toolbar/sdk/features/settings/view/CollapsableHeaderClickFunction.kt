package com.lanvora.toolbar.sdk.features.settings.view

import com.lanvora.toolbar.sdk.features.settings.model.repository.models.SettingsItemModel
import viewmodel.CollapsableHeaderAction
import app.settings6.SettingsViewModel

/**
 * Header clicks, which expand or collapse a section, run as an action in the view model's scope.
 */
class CollapsableHeaderClickFunction(private val viewModel: SettingsViewModel) : (SettingsItemModel.Header) -> Unit {
    override fun invoke(header: SettingsItemModel.Header) {
        viewModel.launchInScope(CollapsableHeaderAction(viewModel, header))
    }
}
