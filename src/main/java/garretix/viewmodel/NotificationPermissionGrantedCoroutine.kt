/*
 * Handles a granted notification permission. It shows a confirmation snackbar with the turn-on
 * message, calls requestNotificationPermission, and stores notifications as enabled. It then
 * reloads entry points, tracks user properties and subscribes to wakeup topics, in the same order
 * as the declined path.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import android.app.Activity
import com.lanvora.content.R

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.onNotitificationPermissionGranted(viewModel: GarretixViewModel, activity: Activity) {
    postSideEffect(ConfirmationSnackbar(viewModel.stringResolver.getString2(R.string.notification_bottom_snack_bar_turn_on_message)))
    with(viewModel) { requestNotificationPermission(activity) }
    viewModel.notificationRepository.setNotificationsEnabled(true)
    viewModel.entryPointsSwitch.load()
    viewModel.sessionProvider.trackUserProperties()
    viewModel.navigationRouter.subscribeToWakeupTopics()
}
