/*
 * Turns a generic push message into NotificationData ready for display. It looks up the channel
 * through the fetcher and suspends for the current stack settings. Then, for each message kind, it
 * picks a notification id, a click PendingIntent from NotificationPendingIntentFactory and a
 * dismiss PendingIntent that carries the tracking model. In every branch, text, title, image and
 * layout type are copied from the message unchanged.
 */
package app.notification7

import android.net.Uri
import app.bundle2.bundleOf
import app.notification11.NotificationData
import notification.factory.NotificationFetcher
import notifications.firebase.model.FirebaseMessage
import tracking.TrackingModel
import kotlinx.coroutines.flow.first

class NotificationPayloadBuilder(
    val contentRepository: NotificationFetcher,
    val pendingIntentFactory: NotificationPendingIntentFactory,
) {

    suspend fun buildNotification(
        message: FirebaseMessage.Generic,
        trackingModel: TrackingModel,
    ): NotificationData {
        val firebaseExtraData = message.firebaseExtraData
        val notificationChannel = contentRepository.load(firebaseExtraData)
        // A message without a stack id is looked up under an empty string instead of being
        // skipped, so settingsFlow is queried for every message.
        val stackId = firebaseExtraData.stackId ?: ""
        // first() suspends until the settings flow emits, keeps only that value and stops
        // collecting; if the flow completes without emitting, first() throws
        // NoSuchElementException out of this method.
        val notificationStackModel =
            contentRepository.repository.settingsFlow(stackId).first()
        // The when has no else branch, so as an expression it must cover every subtype of
        // FirebaseMessage.Generic, and a new subtype will not compile until it gets a branch here.
        return when (message) {
            is FirebaseMessage.Generic.Article -> {
                val pendingIntent = pendingIntentFactory.createArticlePendingIntent(
                    trackingModel = trackingModel,
                    articleId = message.id,
                    articleUrl = message.articleUrl,
                    publisherId = message.publisher
                )
                // String.hashCode is deterministic, so one article id always gives one
                // notification id, though distinct ids can still share a 32-bit hash.
                val id = message.id.hashCode()
                // Each call yields a separate broadcast, because the factory gives every dismiss
                // intent a random action.
                val dismissPendingIntent = pendingIntentFactory.createDismissPendingIntent(trackingModel)
                NotificationData(
                    notificationId = id,
                    contentText = message.contentText,
                    contentTitle = message.contentTitle,
                    imageUrl = message.imageURL,
                    channel = notificationChannel,
                    stack = notificationStackModel,
                    clickPendingIntent = pendingIntent,
                    deletePendingIntent = dismissPendingIntent,
                    layoutType = message.layoutType
                )
            }
            is FirebaseMessage.Generic.Garretix -> {
                val pendingIntent = pendingIntentFactory.createGarretixPendingIntent(
                    trackingModel = trackingModel,
                    garretixId = message.id
                )
                // Same rule as articles: equal garretix ids give equal notification ids.
                val id = message.id.hashCode()
                val dismissPendingIntent = pendingIntentFactory.createDismissPendingIntent(trackingModel)
                NotificationData(
                    notificationId = id,
                    contentText = message.contentText,
                    contentTitle = message.contentTitle,
                    imageUrl = message.imageURL,
                    channel = notificationChannel,
                    stack = notificationStackModel,
                    clickPendingIntent = pendingIntent,
                    deletePendingIntent = dismissPendingIntent,
                    layoutType = message.layoutType
                )
            }
            is FirebaseMessage.Generic.Deeplink -> {
                // Title, image url and deeplink together decide the id, so two messages that
                // differ only in contentText get the same notification id, while a changed title
                // gives a new one.
                val hashCodeToGenerate =
                    message.contentTitle + message.imageURL + message.deeplink
                val id = hashCodeToGenerate.hashCode()
                // Any throwable from parsing leaves uriDeeplink null, so the notification is still
                // built and its intent just has no data uri.
                val uriDeeplink = try {
                    Uri.parse(message.deeplink)
                } catch (e: Throwable) {
                    null
                }
                // Built here directly instead of through createGarretixPendingIntent, because the
                // target is the raw deeplink and not a uri built by deepLinkBuilder.
                val intent = pendingIntentFactory.activityIntentProvider.createIntent().apply {
                    data = uriDeeplink
                    putExtra("is_notification_action", true)
                    putExtra("notification_data", trackingModel)
                }
                val pendingIntent = pendingIntentFactory.createActivityPendingIntent(intent)
                val dismissPendingIntent = pendingIntentFactory.createDismissPendingIntent(trackingModel)
                NotificationData(
                    notificationId = id,
                    contentText = message.contentText,
                    contentTitle = message.contentTitle,
                    imageUrl = message.imageURL,
                    channel = notificationChannel,
                    stack = notificationStackModel,
                    clickPendingIntent = pendingIntent,
                    deletePendingIntent = dismissPendingIntent,
                    layoutType = message.layoutType
                )
            }
            is FirebaseMessage.Generic.Briefing -> {
                // Only the title feeds the id, so two briefings with the same title get the same
                // notification id whatever their text or image.
                val id = message.contentTitle.hashCode()
                // Unlike the other branches, this intent has no data uri and no
                // "is_notification_action" flag; it carries the "source" extra plus the tracking
                // model.
                val intent = pendingIntentFactory.activityIntentProvider.createIntentWithExtras(
                    bundleOf("source" to "notification")
                ).apply {
                    putExtra("notification_data", trackingModel)
                }
                val pendingIntent = pendingIntentFactory.createActivityPendingIntent(intent)
                val dismissPendingIntent = pendingIntentFactory.createDismissPendingIntent(trackingModel)
                NotificationData(
                    notificationId = id,
                    contentText = message.contentText,
                    contentTitle = message.contentTitle,
                    imageUrl = message.imageURL,
                    channel = notificationChannel,
                    stack = notificationStackModel,
                    clickPendingIntent = pendingIntent,
                    deletePendingIntent = dismissPendingIntent,
                    layoutType = message.layoutType
                )
            }
        }

    }
}
