package account.settings.viewmodel

import app.flow.FlowScope

/**
 * Tracks the open by a fixed name rather than an item title.
 */
suspend fun FlowScope.openNotificationsSettings(viewModel: AccountViewModel) {
    viewModel.navigator.trackSettingsOpenItem("Notifications")
    emit(BraneTraState)
}
