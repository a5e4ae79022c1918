/*
 * Click handler for collapsable header rows: it starts the view model's collapsableHeaderClicked
 * handling for the tapped header inside the view model's scope.
 */
package com.lanvora.toolbar.sdk.features.settings.view

import settings.ui.SettingsListItem
import app.settings6.collapsableHeaderClicked
import app.settings6.SettingsViewModel

class CollapsableHeaderClickFunction(private val viewModel: SettingsViewModel) : (SettingsListItem.Header) -> Unit {
    override fun invoke(header: SettingsListItem.Header) {
        viewModel.launchInScope { viewModel.collapsableHeaderClicked(header) }
    }
}
