package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import android.app.Activity

/**
 * The snackbar is emitted first, so it shows before the permission request and the settings write
 * run.
 */
internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.onNotitificationPermissionGranted(viewModel: GarretixViewModel, activity: Activity) {
    emit(ConfirmationSnackbar(viewModel.stringResolver.resolve(R.string.notification_bottom_snack_bar_turn_on_message)))
    viewModel.requestNotificationPermission(this, activity)
    viewModel.settingsRepository.setNotificationsEnabled(true)
    viewModel.entryPointsSwitch.load()
    viewModel.sessionProvider.track()
    viewModel.navigationRouter.subscribe()
}
