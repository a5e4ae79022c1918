package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import android.app.Activity

/**
 * Runs the same follow-up steps as the granted path but stores notifications as disabled and shows
 * no snackbar.
 */
internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.onNotificationPermissionDeclined(viewModel: GarretixViewModel, activity: Activity) {
    viewModel.notificationsPermissionController.handle()
    viewModel.requestNotificationPermission(this, activity)
    viewModel.settingsRepository.setNotificationsEnabled(false)
    viewModel.entryPointsSwitch.load()
    viewModel.sessionProvider.track()
    viewModel.navigationRouter.subscribe()
}
