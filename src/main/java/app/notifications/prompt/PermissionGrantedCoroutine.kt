/*
 * Handles the "Allow" answer: logs the click, updates user properties and subscribes to wakeup
 * topics, without saving a profile.
 */
package app.notifications.prompt

internal class PermissionGrantedCoroutine(private val viewModel: TelvaRixViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        analyticsLogger.logNotificationDialogClick("Allow", null, null)
        promptTracker.trackUserProperties()
        promptDismisser.subscribeToWakeupTopics()
    }
}
