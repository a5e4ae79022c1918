/*
 * Runs as a background job on the IO dispatcher and turns a serialized push message from its input
 * data into a notification. doWork decodes the JSON, then checks three gates in order: the message
 * decoded, the ScreenActions check passed, and the message has not expired. At the first gate that
 * fails, it logs a categorized push error and returns failure. A message that passes goes by
 * subtype to the remote-content handler or to the generic processor.
 */
package com.lanvora.lib.notifications

import app.analytics2.ErrorCategory
import app.analytics2.FirebaseEventLogger
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.callbacks2.ScreenActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger2
import app.mapping.ArticleMapper
import mapping.FirebaseMessageMapper
import notifications.firebase.model.FirebaseMessage
import app.notifications.push.NotificationRequestProcessor
import app.notifications.push.PushNotificationHandler
import app.device.ClockProvider

@HiltWorker
class ContentFirebaseMessagingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val eventTracker: FirebaseEventLogger,
    private val entryPointsActivationStrategy: ScreenActions,
    private val firebaseMessageMapper: FirebaseMessageMapper,
    private val firebaseNotificationTrackingMapper: ArticleMapper,
    private val isNotificationExpiredUseCase: ClockProvider,
    private val genericNotificationHandler: NotificationRequestProcessor,
    private val remoteContentNotificationHandler: PushNotificationHandler,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Get notification data from input data
        val remoteMessageJson = inputData.getString("firebase_remote_message")
        // A missing key and a decode error both give null, so the one check below covers both
        // cases; decode errors are logged, not rethrown.
        val workerMessage = remoteMessageJson?.let {
            try {
                Json.decodeFromString(FirebaseMessage.serializer(), it)
            } catch (e: Throwable) {
                Logger2.tag("NotificationDataBuilder")
                    .e(Exception("Error parsing worker input data: $e"))
                null
            }
        }
        // No tracking model exists yet, so this error is logged without one.
        if (workerMessage == null) {
            eventTracker.logPushError(
                trackingModel = null,
                error = "Invalid or null notification data",
                type = ErrorCategory.OTHER,
            )
            return@withContext Result.failure()
        }


        val firebaseExtraData = workerMessage.firebaseExtraData

        // Built before the gates, so every later error log and both handlers share the same
        // tracking model.
        val notificationTrackingModel =
            ArticleMapper.toArticle(workerMessage)

        // A false result blocks the notification before expiry is checked.
        val checkResult = entryPointsActivationStrategy.handleAction()
        if (!checkResult) {
            eventTracker.logPushError(
                trackingModel = notificationTrackingModel,
                error = "Notification blocked from FE",
                type = ErrorCategory.BLOCKED,
            )
            return@withContext Result.failure()
        }

        // Check notification expiration
        val sentTime = firebaseExtraData.sentTime
        val ttl = firebaseExtraData.ttl

        // ttl is multiplied by 1000 to match the millisecond clock. For example, sentTime
        // 1_000_000 with ttl 60 gives 1_060_000, so the message counts as expired only once
        // nowMillis reaches 1_060_001; an equal time still passes.
        val expirationTime = sentTime + (ttl * 1000L)
        val currentTime = isNotificationExpiredUseCase.nowMillis
        if (expirationTime < currentTime) {
            eventTracker.logPushError(
                trackingModel = notificationTrackingModel,
                error = "Notification is expired",
                type = ErrorCategory.EXPIRED,
            )
            return@withContext Result.failure()
        }

        when (workerMessage) {
            is FirebaseMessage.RemoteContent -> {
                // The handler's Result is returned as is, so the handler decides this branch's
                // outcome.
                return@withContext remoteContentNotificationHandler.handleRequest(
                    data = workerMessage,
                    trackingModel = notificationTrackingModel,
                )
            }

            is FirebaseMessage.Generic -> {
                // Unless process throws, generic messages fall through to the success below.
                genericNotificationHandler.process(
                    data = workerMessage,
                    trackingModel = notificationTrackingModel,
                )
            }

            else -> {
                eventTracker.logPushError(
                    trackingModel = notificationTrackingModel,
                    error = "Invalid notification type",
                    type = ErrorCategory.INVALID_TYPE,
                )
                return@withContext Result.failure()
            }
        }
        Result.success()
    }
}
