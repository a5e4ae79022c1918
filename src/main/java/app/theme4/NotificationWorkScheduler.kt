/*
 * Cancels WorkManager jobs tied to notifications and tab sync. cancelSyncAndStickyWorkers cancels
 * three unique works by name and then the tab sync work. startNotificationAlarmWorker cancels the
 * tab sync work and the alarm worker and starts nothing. The two public scheduler fields are read
 * by callers: StickyNotificationManager enqueues through periodicWorkerScheduler.
 */
package app.theme4

import androidx.work.WorkManager
import app.work.schedule.ConstraintsFactory
import app.work.schedule.WorkScheduler
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker
import interactor.provider.TabSyncWorkCanceller

class NotificationWorkScheduler(
    val workManager: WorkManager,
    val periodicWorkerScheduler: WorkScheduler,
    val oneTimeWorkerScheduler: ConstraintsFactory,
    private val syncTabContentConfigurationWorkersUtil: TabSyncWorkCanceller,
) {
    fun cancelSyncAndStickyWorkers() {
        // These names must match the ones used when the work was enqueued. Cancelling a name that
        // has no work does nothing.
        workManager.cancelUniqueWork("sync_onboarding_worker_onetime")
        workManager.cancelUniqueWork("sticky_notification_worker_periodic")
        workManager.cancelUniqueWork("sticky_notification_worker_onetime")
        syncTabContentConfigurationWorkersUtil.cancelTabSyncWork()
    }

    fun startNotificationAlarmWorker() {
        syncTabContentConfigurationWorkersUtil.cancelTabSyncWork()
        StartNotificationAlarmWorker.SCHEDULER.cancel(
            workManager,
        )
    }
}
