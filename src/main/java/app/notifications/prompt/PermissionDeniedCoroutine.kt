/*
 * Handles the "Don't allow" answer: logs the click, saves the profile, runs the permission
 * controller, updates user properties, then subscribes to wakeup topics.
 */
package app.notifications.prompt

internal class PermissionDeniedCoroutine(private val viewModel: TelvaRixViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        analyticsLogger.logNotificationDialogClick("Don't allow", null, null)
        denialRecorder.notificationRepository.saveProfile()
        notificationsPermissionController.handle()
        promptTracker.trackUserProperties()
        promptDismisser.subscribeToWakeupTopics()
    }
}
