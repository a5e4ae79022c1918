package app.settings.state

import app.settings6.SettingsState
import app.settings6.SettingsViewModel

/**
 * The state update of the toolbar turn-off dialog's right action (DismissAndInvokeListener, kind 1):
 * the toolbar switch goes back on, since toolbarActiveSwitchClicked flipped it off before the dialog
 * asked.
 */
class BraneTraState(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState = viewModel.applyToggle(state, true)
}
