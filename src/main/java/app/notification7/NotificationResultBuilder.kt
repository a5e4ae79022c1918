/*
 * Builds NotificationData for one item of remote content, in the same steps used for generic
 * messages. Channel and stack settings come from the content's extra data, and the click and
 * dismiss PendingIntents come from NotificationPendingIntentFactory. Title, text and image come
 * from the item, while the layout type is read once from the extra data, so every item of the same
 * content shares it.
 */
package app.notification7

import app.notification11.NotificationData
import app.notification11.NotificationItem
import notification.factory.NotificationFetcher
import notifications.firebase.model.FirebaseMessage
import tracking.TrackingModel
import kotlinx.coroutines.flow.first

class NotificationResultBuilder(
    val contentRepository: NotificationFetcher,
    val pendingIntentFactory: NotificationPendingIntentFactory,
) {

    suspend fun buildNotification(
        remoteContent: FirebaseMessage.RemoteContent,
        item: NotificationItem,
        trackingModel: TrackingModel,
    ): NotificationData {
        val firebaseExtraData = remoteContent.firebaseExtraData
        val notificationChannel = contentRepository.load(firebaseExtraData)
        val stackId = firebaseExtraData.stackId ?: ""
        // first() suspends for the first emitted settings and throws NoSuchElementException if the
        // flow completes without emitting.
        val notificationStackModel =
            contentRepository.repository.settingsFlow(stackId).first()
        val layoutType = firebaseExtraData.layoutType
        // With no else branch, this when must cover every NotificationItem subtype, so a new kind
        // fails to compile until it is handled here.
        return when (item) {
            is NotificationItem.Article -> {
                // publisherDomain is passed as the publisher id, so it ends up as the
                // article_publisher parameter of the deep link.
                val pendingIntent = pendingIntentFactory.createArticlePendingIntent(
                    trackingModel = trackingModel,
                    articleId = item.itemId,
                    articleUrl = item.articleUrl,
                    publisherId = item.publisherDomain
                )
                // Both branches hash itemId, so an article and a garretix with the same itemId get
                // the same notification id.
                val id = item.itemId.hashCode()
                val dismissPendingIntent = pendingIntentFactory.createDismissPendingIntent(trackingModel)
                NotificationData(
                    notificationId = id,
                    contentText = item.body,
                    contentTitle = item.title,
                    imageUrl = item.imageUrl,
                    channel = notificationChannel,
                    stack = notificationStackModel,
                    clickPendingIntent = pendingIntent,
                    deletePendingIntent = dismissPendingIntent,
                    layoutType = layoutType
                )
            }
            is NotificationItem.Garretix -> {
                val pendingIntent = pendingIntentFactory.createGarretixPendingIntent(
                    trackingModel = trackingModel,
                    garretixId = item.itemId
                )
                val id = item.itemId.hashCode()
                val dismissPendingIntent = pendingIntentFactory.createDismissPendingIntent(trackingModel)
                NotificationData(
                    notificationId = id,
                    contentText = item.body,
                    contentTitle = item.title,
                    imageUrl = item.imageUrl,
                    channel = notificationChannel,
                    stack = notificationStackModel,
                    clickPendingIntent = pendingIntent,
                    deletePendingIntent = dismissPendingIntent,
                    layoutType = layoutType
                )
            }
        }

    }
}
