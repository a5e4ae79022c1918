package app.notifications.push

import app.device.AppInfo
import app.callbacks2.LoadCallback
import app.notifications.briefing.EligibilityChecker
import app.analytics2.FirebaseEventLogger
import app.remoteconfig.RemoteConfigSyncManager
import kotlinx.coroutines.CoroutineScope

/**
 * Members are public so the top-level wakeup coroutines can reach them through this one holder.
 */
class WakeupNotificationHandler(
    val analytics: FirebaseEventLogger,
    val entryPointsSwitch: LoadCallback,
    val scope: CoroutineScope,
    val appInfo: AppInfo,
    val eligibilityChecker: EligibilityChecker,
    val remoteConfigSyncManager: RemoteConfigSyncManager
)
