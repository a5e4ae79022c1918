package telvarix

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import app.notifications.prompt.TelvaRixViewModel
import app.notifications.prompt.PermissionDeniedCoroutine
import app.notifications.prompt.PermissionGrantedCoroutine

/**
 * Handles the result of the notification permission request dialog.
 *
 * When a rationale should be shown the request counts as declined; otherwise a granted
 * result is reported to the ViewModel and the prompt is dismissed.
 */
class PermissionResultHandler(
    private val activity: Context,
    private val viewModel: TelvaRixViewModel,
    private val onDismiss: () -> Unit
) : Function1<Boolean, Unit> {
    /**
     * The context must be an Activity or the cast throws.
     */
    override fun invoke(granted: Boolean) {
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity as Activity,
            "android.permission.POST_NOTIFICATIONS"
        )

        // The rationale check wins over the granted flag, so a pending rationale is always
        // reported as a denial, as is a denial with no rationale due.
        if (shouldShowRationale || !granted) {
            viewModel.launchTask { PermissionDeniedCoroutine(viewModel)() }
        } else {
            viewModel.launchTask { PermissionGrantedCoroutine(viewModel)() }
            onDismiss()
        }
    }
}
