/*
 * Handles a declined notification permission. It runs the permission controller, calls
 * requestNotificationPermission again, and stores notifications as disabled. It then reloads entry
 * points, tracks user properties and subscribes to wakeup topics.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import android.app.Activity

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.onNotificationPermissionDeclined(viewModel: GarretixViewModel, activity: Activity) {
    viewModel.notificationsPermissionController.handle()
    with(viewModel) { requestNotificationPermission(activity) }
    viewModel.notificationRepository.setNotificationsEnabled(false)
    viewModel.entryPointsSwitch.load()
    viewModel.sessionProvider.trackUserProperties()
    viewModel.navigationRouter.subscribeToWakeupTopics()
}
