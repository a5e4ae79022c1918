/*
 * Handles the outcome of the notification permission prompt as a callable that takes the grant
 * flag. Either outcome launches an Orbit intent on the view model. That intent logs the click,
 * finishes onboarding tracking, stores the enabled setting, reloads entry points, updates user
 * properties and subscribes to wakeup topics. Only the allowed path also syncs notifications and
 * then calls onRationale.
 */
package app.notification10

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat

internal class PermissionResultHandler(
    private val context: Context,
    private val viewModel: NotificationPermissionLauncherViewModel,
    private val source: String,
    private val position: Int,
    private val onRationale: () -> Unit,
) : (Boolean) -> Unit {

    /**
     * The context must be an Activity, because the cast below throws ClassCastException otherwise.
     */
    override fun invoke(granted: Boolean) {
        // The rationale check wins over the grant flag, so a result that also needs a rationale is
        // handled as a refusal, as is a denial with no rationale due.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) || !granted
        ) {
            with(viewModel) {
                intent {
                    val pos = position.toString()
                    // Only the refusal path calls handle on the launcher, and it does so before
                    // any logging.
                    notificationsPermissionController.handle()
                    analytics.logNotificationDialogClick(title = "Don't allow", source = source, position = pos)
                    onboardingTracker.trackFinish(source, pos)
                    notificationRepository.apply {
                        setNotificationsEnabled(false)
                    }
                    entryPointsSwitch.load()
                    lifecycleReporter.trackUserProperties()
                    onboardingFlow.subscribeToWakeupTopics()
                }
            }
        } else if (granted) {
            with(viewModel) {
                intent {
                    val pos = position.toString()
                    analytics.logNotificationDialogClick(title = "Allow", source = source, position = pos)
                    onboardingTracker.trackFinish(source, pos)
                    notificationState.syncNotifications()
                    entryPointsSwitch.load()
                    notificationRepository.apply {
                        setNotificationsEnabled(true)
                    }
                    lifecycleReporter.trackUserProperties()
                    onboardingFlow.subscribeToWakeupTopics()
                }
            }
            // This runs right after the intent is launched, so it does not wait for the intent's
            // steps to finish.
            onRationale()
        }
    }
}
