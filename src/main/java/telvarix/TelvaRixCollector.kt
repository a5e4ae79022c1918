/*
 * Collects the prompt ViewModel's side-effect flow and suspends while it emits. A
 * DefaultPromptCallbacks event opens the notification settings screen. A NoOpPromptCallbacks event
 * launches the POST_NOTIFICATIONS permission request and logs it. Any other event is ignored.
 */
package telvarix

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.device.NotificationSettingsLauncher
import app.notifications.prompt.DefaultPromptCallbacks
import app.notifications.prompt.NoOpPromptCallbacks
import app.notifications.prompt.TelvaRixViewModel

/**
 * Collects one-time events from the prompt ViewModel.
 */
class TelvaRixCollector(
    private val viewModel: TelvaRixViewModel,
    private val context: Context,
    private val settingsLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val viewModel1: TelvaRixViewModel
) {
    /**
     * Collects events from the prompt [viewModel] and processes them.
     */
    suspend fun collect() = viewModel.container.sideEffectFlow.collect { event ->
        when (event) {
            is DefaultPromptCallbacks -> NotificationSettingsLauncher.open(context)
            is NoOpPromptCallbacks -> {
                settingsLauncher.launch("android.permission.POST_NOTIFICATIONS")
                // Logged right after launching the request, so it records only that the request
                // was made; both arguments are null.
                viewModel1.analyticsLogger.logNotificationsPermissionRequested(null, null)
            }
        }
    }
}
