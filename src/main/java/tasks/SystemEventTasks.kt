package tasks

import app.state.holder.CacheUserPreferencesDataSource
import app.toolbar.visibility.VisibilitySwitch
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.AppUpgradeReceiver
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.BootCompletedReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work BootCompletedReceiver launches after the device has booted: the exact alarm that starts the sticky
 * notification does not survive a reboot, so a toolbar that the host had set visible gets its sync and notification
 * work queued again, as when it was set visible. The continuation argument is the launch's, unused here.
 */
class OnBootTask(
    private val handler: VisibilitySwitch,
    private val receiver: BootCompletedReceiver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = restartToolbar(handler, receiver.notificationSettings)
}

/** The same for AppUpgradeReceiver, after an update of the app (which also clears its alarms). */
class OnUpgradeTask(
    private val handler: VisibilitySwitch,
    private val receiver: AppUpgradeReceiver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = restartToolbar(handler, receiver.notificationSettings)
}

/** Nothing is queued while the host keeps the toolbar hidden or the user has turned its notification off. */
private suspend fun restartToolbar(handler: VisibilitySwitch, settings: CacheUserPreferencesDataSource?) {
    if (handler.state.isVisible && settings?.isNotificationEnabledByUser() != false) {
        handler.setVisible(true, false)
    }
}
