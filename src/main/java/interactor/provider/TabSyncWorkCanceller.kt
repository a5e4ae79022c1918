/*
 * Cancels the periodic unique WorkManager jobs that sync the apps, news and weather tabs, matched
 * by their unique work names.
 */
package interactor.provider

import androidx.work.WorkManager

class TabSyncWorkCanceller( private val workManager: WorkManager) {

    fun cancelTabSyncWork() {
        workManager.cancelUniqueWork(
            "sync_apps_tab_worker_periodic"
        )
        workManager.cancelUniqueWork(
            "sync_news_tab_worker_periodic"
        )
        workManager.cancelUniqueWork(
            "sync_weather_tab_worker_periodic"
        )
    }
}
