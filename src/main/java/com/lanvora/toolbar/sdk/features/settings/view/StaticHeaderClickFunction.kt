/*
 * Click handler for static header rows: it starts the view model's staticHeaderClicked handling
 * for the header inside the view model's scope.
 */
package com.lanvora.toolbar.sdk.features.settings.view

import settings.ui.SettingsListItem
import app.settings6.SettingsViewModel
import app.settings6.staticHeaderClicked

class StaticHeaderClickFunction(private val viewModel: SettingsViewModel) : (SettingsListItem.StaticHeader) -> Unit {
    override fun invoke(header: SettingsListItem.StaticHeader) {
        viewModel.launchInScope { viewModel.staticHeaderClicked(header) }
    }
}
