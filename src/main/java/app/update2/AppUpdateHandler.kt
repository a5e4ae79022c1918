/*
 * Handles an app update. The cached content tasks are re-enqueued at once. A coroutine then
 * reports the update status and refreshes the feed once per version code. The version check
 * compares the stored version code with APP_VERSION_CODE. The refresh stores APP_VERSION_CODE
 * afterwards, so later onUpdate calls for the same build skip it.
 */
package app.update2

import analytics.model.AnalyticsTracker
import app.datastore.AppPreferences
import app.device.AppSession
import app.refresh.RefreshSource
import app.runtime.WorkerDependencies
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import minusone.data.MinusOneFeedRepository
import notifications2.AppUpdateNotifier

// Current app version code, stored once the post-update refresh has run
private const val APP_VERSION_CODE = 180500

internal class AppUpdateHandler(
    private val configStore: AppSession,
    private val remoteConfig: AppPreferences,
    updateNotifier: AppUpdateNotifier,
    private val updateRepository: MinusOneFeedRepository,
    private val appUpdateChecker: OldAppUserChecker,
    private val callback: AppUpdateAnalyticsTracker,
    private val updateHandler: WorkerDependencies,
    private val updateTracker: AnalyticsTracker,
    private val scope: kotlinx.coroutines.CoroutineScope
) : ActionsCallback {

    override fun onUpdate() {
        // This runs synchronously on the calling thread, before any of the launched work.
        updateHandler.cancelAndReEnqueueCachedContentTasks()
        scope.launch {
            notifyUpdateCheck()
            if (isVersionBelowThreshold()) {
                val source = RefreshSource.APP_UPDATE
                val result = updateRepository.refreshFeedInBackground(source)
                updateTracker.trackRefreshResult(result, source)
                // Writing the current code makes the check false for this build: 180500 > 180500
                // fails.
                remoteConfig.set(AppPreferences.lastVersionMinusOneFeedWasRefreshed, APP_VERSION_CODE)
            }
        }
    }

    private suspend fun isVersionBelowThreshold(): Boolean {
        // The stored code defaults to 0 when absent, so a first run refreshes: 180500 > 0.
        val minimumVersionCode = remoteConfig.get(AppPreferences.lastVersionMinusOneFeedWasRefreshed, 0).first()
        return APP_VERSION_CODE > minimumVersionCode
    }

    private suspend fun notifyUpdateCheck() {
        // The old-user flag is negated, so true is reported for users who are not old app users.
        callback.trackUpdateStatus(!appUpdateChecker.isOldAppUser())
    }
}
