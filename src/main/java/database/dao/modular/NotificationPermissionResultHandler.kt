package database.dao.modular

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import app.analytics11.NotificationAnalytics
import garretix.viewmodel.GarretixViewModel

/**
 * Triggers the proper callback when the user has given or denied permission.
 */
internal class NotificationPermissionResultHandler(
    private val activity: Activity,
    private val viewModel: GarretixViewModel
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // Checked first, so a result for which a rationale should be shown counts as declined even
        // if isGranted is true.
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.POST_NOTIFICATIONS
        )
        if (shouldShowRationale || !isGranted) {
            viewModel.onNotificationPermissionDeclined(activity)
            viewModel.garretixAnalytics.trackOnboardingClick(NotificationAnalytics.PermissionAnswer.DONT_ALLOW)
        } else {
            // Reached only when no rationale is due and permission was granted.
            viewModel.onNotificationPermissionGranted(activity)
            // A denial is handled by the first branch, whether or not a rationale is due.
            viewModel.garretixAnalytics.trackOnboardingClick(NotificationAnalytics.PermissionAnswer.ALLOW)
        }
    }
}
