package account.settings.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Tracks the open by a fixed name rather than an item title.
 */
suspend fun Syntax.openNotificationsSettings(viewModel: AccountViewModel) {
    viewModel.navigator.trackSettingsOpenItem("Notifications")
    emit(BraneTraState)
}
