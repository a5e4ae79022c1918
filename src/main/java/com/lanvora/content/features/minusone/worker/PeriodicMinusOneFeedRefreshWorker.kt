/*
 * WorkManager worker that refreshes the minus-one feed in the background when the inactivity
 * checker allows it, and otherwise records that it skipped. The injected repository does the
 * refresh, and its result is tracked with the BACKGROUND_REFRESH source. The skip event carries
 * the last active time and the number of inactive days.
 */
package com.lanvora.content.features.minusone.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import analytics.model.AnalyticsTracker
import app.device.CalendarUtils.Companion.currentCalendar
import app.device.format
import app.minusone4.MinusOneInactivityChecker
import app.refresh.RefreshSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import minusone.data.MinusOneFeedRepository
import java.util.Locale

class PeriodicMinusOneFeedRefreshWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val minusOneFeedRepository: MinusOneFeedRepository,
    private val minusOneEventsTracker: AnalyticsTracker,
    private val periodicFeedRefreshExecutionController: MinusOneInactivityChecker,
) : CoroutineWorker(context, workerParams) {

    /**
     * Work runs on the IO dispatcher. Both branches return success, so neither a skip nor the
     * returned update result makes WorkManager retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val refreshSource = RefreshSource.BACKGROUND_REFRESH
        val result = periodicFeedRefreshExecutionController.evaluateInactivity()
        if (result.shouldRefresh) {
            val updateResult = minusOneFeedRepository.refreshFeedInBackground(refreshSource)
            minusOneEventsTracker.trackRefreshResult(updateResult, refreshSource)
        } else {
            // A timestamp of 0 means no recorded activity and becomes "never". Any other value is
            // formatted as yyyy-MM-dd HH:mm:ss with an English locale.
            val lastActiveTimestampAsString =
                if (result.lastActiveTimestamp == 0L) "never"
                else currentCalendar().apply {
                    timeInMillis = result.lastActiveTimestamp
                }.format("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // Days are truncated by integer division, so 172_799_999 ms gives "1".
            minusOneEventsTracker.trackM1BackgroundRefreshSkipped(
                lastActiveTimestampAsString,
                // inactive duration in whole days
                (result.inactiveDurationMillis / 86_400_000).toString(),
            )
        }
        Result.success()
    }
}
