/*
 * Turns a remote-content push into a shown notification. It logs the request and asks the settings
 * repository for the item named by the message ids. Each outcome becomes a WorkManager result. On
 * success, the tracking model is extended with the item's id, type and title before the
 * notification is built and posted. Only network and internal failures log a categorized push
 * error.
 */
package app.notifications.push

import androidx.work.ListenableWorker.Result
import app.result3.DomainResult
import app.mapping.ArticleMapper
import app.notification7.NotificationResultBuilder
import app.notification11.NotificationItem
import app.analytics2.ErrorCategory
import app.analytics2.FirebaseEventLogger
import tracking.TrackingModel
import com.lanvora.lib.domain.core.DomainResultFailureReason
import data.remote.SettingsRepository
import notifications.NotificationPoster
import notifications.firebase.model.FirebaseMessage

class PushNotificationHandler(
    private val notificationRepository: SettingsRepository,
    private val analytics: FirebaseEventLogger,
    private val displayer: NotificationPoster,
    articleMapper: ArticleMapper,
    private val contentFetcher: NotificationResultBuilder
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun handleRequest(
        data: FirebaseMessage.RemoteContent,
        trackingModel: TrackingModel
    ): Result {
        // This is logged before any lookup, so every request is counted even when it later fails.
        analytics.logEvent(
            "c_push_request",
            analytics.buildEventParams(trackingModel)
        )

        val articleId = data.firebaseExtraData.channelId
        val messageId = data.firebaseExtraData.messageId
        // A missing content type or analytics label becomes an empty string rather than stopping
        // the lookup.
        val contentType = data.firebaseExtraData.contentType ?: ""
        val id = data.firebaseExtraData.analyticsLabel ?: ""

        val result = notificationRepository.updateAccount(messageId, contentType, id)

        return when (result) {
            is DomainResult.Success.Value -> {
                // The repository value is cast to NotificationItem. The notification is built and
                // shown before success is reported.
                val item = result.value as NotificationItem

                buildNotification(data, item, trackingModel)

                Result.Success()
            }

            is DomainResult.Failure -> when (result.failureReason) {
                is DomainResultFailureReason.NetworkError -> {
                    analytics.logPushError(
                        trackingModel = trackingModel,
                        error = "Error fetching data for the notification:",
                        type = ErrorCategory.LOADING
                    )
                    Result.Failure()
                }

                is DomainResultFailureReason.InternalError -> {
                    analytics.logPushError(
                        trackingModel = trackingModel,
                        error = "Invalid item type",
                        type = ErrorCategory.INVALID_ITEM_TYPE
                    )
                    Result.Failure()
                }
                else -> {
                    // Other failure reasons and an empty success also fail the work, with no error
                    // logged.
                    Result.Failure()
                }
            }

            is DomainResult.Success.Empty -> Result.Failure()
        }
    }

    suspend fun buildNotification(
        data: FirebaseMessage.RemoteContent,
        item: NotificationItem,
        trackingModel: TrackingModel
    ) {
        // This when covers exactly the two item kinds with no else branch, so a new
        // NotificationItem subtype must be handled here. Articles also record their URL as the
        // destination.
        val extendedTrackingModel = when (item) {
            is NotificationItem.Garretix -> trackingModel.copy(
                id = item.itemId,
                contentType = "garretix",
                title = item.title
            )

            is NotificationItem.Article -> trackingModel.copy(
                id = item.itemId,
                contentType = "Perigon",
                destination = item.articleUrl,
                title = item.title
            )
        }

        // The load-finish event uses the extended model, which pairs it with the earlier request
        // event.
        analytics.logEvent(
            eventName = "c_push_loadfinish",
            params = analytics.buildEventParams(extendedTrackingModel)
        )

        val notification = contentFetcher.buildNotification(data, item, extendedTrackingModel)

        displayer.showNotification(notification, extendedTrackingModel)
    }
}
