/*
 * Turns the toolbar notification on or off by scheduling or cancelling WorkManager jobs. Showing
 * it cancels the sync and sticky workers, then starts the alarm worker and enqueues a settings
 * sync. It then chains two network syncs ahead of a second alarm start, registers a periodic
 * notification sync and flags the next sync as the first after init. Hiding it calls getNext on
 * the session handle and cancels the same workers.
 */
package app.toolbar.visibility

import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.work.schedule.ConstraintsFactory
import app.theme4.NotificationWorkScheduler
import app.state.holder.CacheUserPreferencesDataSource
import app.state.holder.StateHolder
import app.device2.SessionHandle
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncAppsTabConfigurationWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker
import com.lanvora.toolbar.sdk.features.settings.workers.SyncSettingsWorker
import java.util.concurrent.TimeUnit

class VisibilitySwitch(
    val state: StateHolder,
    val preferences: CacheUserPreferencesDataSource,
    val notificationUtil: SessionHandle,
    private val scheduler: NotificationWorkScheduler
) {
    /**
     * isFromActivityRestart reaches only the chained alarm worker, as its isFromForeground input.
     */
    suspend fun setVisible(visible: Boolean, isFromActivityRestart: Boolean) {
        if (visible) {
            Log.d("LanvoraToolbar", "Setting toolbar as visible")
            // Comes before every enqueue in this branch, so only work that existed before this
            // call is cancelled.
            scheduler.cancelSyncAndStickyWorkers()
            scheduler.startNotificationAlarmWorker()
            SyncSettingsWorker.SyncScheduler.enqueue(scheduler.oneTimeWorkerScheduler)
            // The two configuration sync requests share these constraints, while the alarm request
            // below has none.
            val constraints = ConstraintsFactory.connectedConstraints()
            // Each request starts at once and, on retry, backs off linearly from 10000 ms, so the
            // retry delays run 10 s, 20 s, 30 s and so on.
            val syncRequests = mutableListOf(
                OneTimeWorkRequest.Builder(SyncNotificationConfigurationWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                    .setInputData(Data.EMPTY)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                    .build(),
                OneTimeWorkRequest.Builder(SyncAppsTabConfigurationWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                    .setInputData(Data.EMPTY)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                    .build()
            )
            // This is a second alarm start besides startNotificationAlarmWorker above, and only
            // this one carries the restart flag. In the chain, WorkManager runs it only if both
            // syncs succeed.
            val alarmRequest = OneTimeWorkRequest.Builder(StartNotificationAlarmWorker::class.java)
                .setConstraints(Constraints.NONE)
                .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("isFromForeground" to isFromActivityRestart))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .build()
            // The configurations are synced before the notification alarm is started.
            scheduler.workManager.beginWith(syncRequests).then(alarmRequest).enqueue()
            // Adds the recurring notification configuration sync, using the worker's own repeat
            // policy, on top of the one-time sync in the chain.
            SyncNotificationConfigurationWorker.notificationWorkerScheduler.enqueue(
                scheduler.periodicWorkerScheduler,
                SyncNotificationConfigurationWorker.repeatPolicy
            )
            // Only the visible path sets this flag, and the hidden path leaves it as it is.
            state.setFirstSyncAfterInit(true)
        } else {
            Log.d("LanvoraToolbar", "Setting toolbar as not visible")
            // The result of getNext is not used, and the call runs before the workers are
            // cancelled.
            notificationUtil.getNext()
            scheduler.cancelSyncAndStickyWorkers()
        }
    }
}
