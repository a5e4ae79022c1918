/*
 * Runs after notification permission is granted: confirms it to the user, hands off to the view
 * model's permission handling, stores notifications as enabled, then reloads entry points, tracks
 * user properties and subscribes to the feed source.
 */
package readarticle

import android.app.Activity
import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class NotificationPermissionGrantedCoroutine(
    private val viewModel: ReadArticleViewModel,
    private val activity: Activity,
) {
    suspend fun run(flow: FlowScope) {
        // The snackbar text is resolved and posted before any other step runs.
        flow.postSideEffect(ConfirmationSnackbar(viewModel.stringResolver.resolve(R.string.merlin_ful_confirmation_notifications_snackbar_message)))
        viewModel.handleNotificationPermission(flow, activity)
        viewModel.notificationRepository.setNotificationsEnabled(true)

        with(viewModel) {
            entryPointsSwitch.load()
            navigationHelper.trackUserProperties()
            feedSource.subscribe()
        }
    }
}
