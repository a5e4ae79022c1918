/*
 * Bundles the dependencies for wakeup notification handling, all as public properties. The
 * config-fetch and priority-notification functions read the config fetcher and load callback from
 * it.
 */
package app.notifications.push

import app.webbridge.AppInfo
import app.callbacks2.LoadCallback
import app.notifications.briefing.NotificationBriefingValidator
import app.analytics2.FirebaseEventLogger
import app.remoteconfig.ConfigFetcher
import kotlinx.coroutines.CoroutineScope

class WakeupNotificationHandler(
    val analytics: FirebaseEventLogger,
    val entryPointsSwitch: LoadCallback,
    val scope: CoroutineScope,
    val appInfo: AppInfo,
    val eligibilityChecker: NotificationBriefingValidator,
    val remoteConfigSyncManager: ConfigFetcher,
    val renotifyScheduler: RenotifyScheduler,
    val actionEventProvider: ActionEventProvider,
)
