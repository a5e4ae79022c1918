/*
 * Click handler for switch rows that passes toolbar-active switch clicks to the view model and
 * ignores every other switch.
 */
package com.lanvora.toolbar.sdk.features.settings.view

import com.lanvora.toolbar.sdk.R
import settings.ui.SettingsListItem
import app.settings6.SettingsViewModel
import app.settings6.toolbarActiveSwitchClicked

class SwitchItemClickFunction(private val viewModel: SettingsViewModel) : (SettingsListItem.SwitchInfo) -> Unit {
    override fun invoke(switchInfo: SettingsListItem.SwitchInfo) {
        // Only a switch whose activeLabelRes equals R.string.toolbar_on is forwarded; any other
        // label leaves the click unhandled.
        when (switchInfo.activeLabelRes) {
            R.string.toolbar_on -> {
                viewModel.launchInScope { viewModel.toolbarActiveSwitchClicked(switchInfo) }
            }
            else -> {
            }
        }
    }
}
