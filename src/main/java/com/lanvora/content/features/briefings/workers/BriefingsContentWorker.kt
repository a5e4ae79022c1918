/*
 * Runs one expedited briefings refresh as a WorkManager coroutine worker and maps the load outcome
 * to success, retry or failure. loadBriefingsContent calls the refresh handler and starts
 * background ad preloading on a separate scope without waiting for it. It then records a success
 * or error analytics event tagged with the trigger source. Below Android 12 the worker supplies
 * its own low-priority ongoing notification for foreground execution.
 */
package com.lanvora.content.features.briefings.workers

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import analytics.AnalyticsEvent
import ads.policy.AdDecisionReason
import app.briefing.ads.BackgroundAdsScheduler
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefings.BriefingsLoadResult
import app.briefings.BriefingsStringHolder
import com.lanvora.content.R
import app.device.VersionUtils
import briefings.RefreshHandler
import briefings.RefreshTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BriefingsContentWorker(
    context: Context,
    workerParams: WorkerParameters,
    val briefingEventsTracker: BriefingInterstitialAnalytics,
    val briefingsNewsRepository: RefreshHandler,
    val briefingsBackgroundAdsPreloader: BackgroundAdsScheduler,
    val notificationFactory: BriefingsStringHolder,
    val androidVersionUtil: VersionUtils,
    val googleAdUiThreadScope: CoroutineScope,
) : CoroutineWorker(
    context,
    workerParams,
) {

    /**
     * A feed request error is retried by WorkManager, while an empty feed fails for good; the when
     * must cover every result, so any new BriefingsLoadResult value has to be mapped here.
     */
    override suspend fun doWork(): Result = when (loadBriefingsContent()) {
        BriefingsLoadResult.SUCCESS -> Result.success()
        BriefingsLoadResult.ERROR_FEED_REQUEST -> Result.retry()
        BriefingsLoadResult.ERROR_EMPTY_FEED -> Result.failure()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // From Android 12 the base foreground info is used; earlier versions get this worker's
        // notification under id 22479.
        if (androidVersionUtil.isAndroid12OrLater()) return super.getForegroundInfo()
        return ForegroundInfo(22479, createNotification())
    }

    private fun createNotification(): Notification {
        val context = applicationContext
        // Ensures the briefings channel exists before the notification targets it.
        notificationFactory.stringProviderActions.createBriefingsChannels()
        val builder = NotificationCompat.Builder(context, "briefings_channel_id")
            .setContentTitle(notificationFactory.stringResolver.getString2(2132017243))
            .setSmallIcon(R.drawable.ic_stat_website_no_tint)
            .setSilent(true)
            .setSound(null)
            .setOngoing(true)
            .setAutoCancel(false)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        return builder.build()
    }

    suspend fun loadBriefingsContent(): BriefingsLoadResult {
        val source = RefreshTrigger.ONE_TIME_EXPEDITED_WORKER

        val result = briefingsNewsRepository.refresh(source)
        timber.log.Timber.tag("Briefings")
        timber.log.Timber.d("Briefings Load Content status: $result")

        // Ad preloading is started on every result, including errors, and the returned result does
        // not wait for it.
        googleAdUiThreadScope.launch {
            briefingsBackgroundAdsPreloader.start()
        }

        // Any non-success result, such as ERROR_FEED_REQUEST, is reported as c_briefing_error with
        // the result name as status, and the source is always ONE_TIME_EXPEDITED_WORKER.
        when (result) {
            BriefingsLoadResult.SUCCESS -> briefingEventsTracker.analytics.track(
                AnalyticsEvent(
                    "c_briefing_content_success",
                    mapOf(
                        "type" to AdDecisionReason.CONTENT_FETCH.toString(),
                        "message" to "Briefing fetch data successful",
                        "status" to "SUCCESS",
                        "source" to source.name
                    )
                )
            )
            else -> briefingEventsTracker.analytics.track(
                AnalyticsEvent(
                    "c_briefing_error",
                    mapOf(
                        "type" to AdDecisionReason.CONTENT_FETCH.toString(),
                        "message" to "Briefing fetch failed to get data",
                        "status" to result.name,
                        "source" to source.name
                    )
                )
            )
        }
        // The raw result goes back to doWork, which decides between success, retry and failure.
        return result
    }
}
