/*
 * Runs after notification permission is declined: hands off to the permission controller and the
 * view model's permission handling, then stores notifications as disabled.
 */
package readarticle

import android.app.Activity
import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class NotificationPermissionDeclinedCoroutine(
    private val viewModel: ReadArticleViewModel,
    private val activity: Activity,
) {
    suspend fun run(flow: FlowScope) {
        viewModel.notificationsPermissionController.handle()
        viewModel.handleNotificationPermission(flow, activity)
        viewModel.notificationRepository.setNotificationsEnabled(false)

        // The same follow-up as the granted path (entry points, user properties, feed
        // subscription) runs only after the setting is stored.
        with(viewModel) {
            entryPointsSwitch.load()
            navigationHelper.trackUserProperties()
            feedSource.subscribe()
        }
    }
}
