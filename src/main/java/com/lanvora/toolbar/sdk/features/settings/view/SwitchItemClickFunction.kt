package com.lanvora.toolbar.sdk.features.settings.view

import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.settings.model.repository.models.SettingsItemModel
import app.settings6.SettingsViewModel
import viewmodel.SwitchClickAction

class SwitchItemClickFunction(private val viewModel: SettingsViewModel) : (SettingsItemModel.SwitchInfo) -> Unit {
    override fun invoke(switchInfo: SettingsItemModel.SwitchInfo) {
        // Only switches whose active label is toolbar_on start an action; clicks on any other
        // switch do nothing.
        when (switchInfo.activeLabelRes) {
            R.string.toolbar_on -> {
                viewModel.launchInScope(SwitchClickAction(switchInfo, viewModel))
            }
            else -> {
            }
        }
    }
}
