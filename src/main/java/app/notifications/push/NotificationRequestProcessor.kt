/*
 * Checks a generic Firebase message, then builds and posts it. Briefing messages must first pass
 * the briefing validator, and every other kind goes straight through. The payload is built and
 * posted with the same tracking model.
 */
package app.notifications.push

import app.notification7.NotificationPayloadBuilder
import app.notifications.briefing.NotificationBriefingValidator
import tracking.TrackingModel
import notifications.NotificationPoster
import notifications.firebase.model.FirebaseMessage

class NotificationRequestProcessor(
    private val contentFetcher: NotificationPayloadBuilder,
    private val displayer: NotificationPoster,
    private val filter: NotificationBriefingValidator
) {

    suspend fun process(data: FirebaseMessage.Generic, trackingModel: TrackingModel) {
        val shouldContinue = when (data) {
            is FirebaseMessage.Generic.Briefing -> filter.evaluate()
            else -> true
        }
        // When evaluate() returns false, the briefing is dropped quietly and nothing is built or
        // posted.
        if (!shouldContinue) return

        val notification = contentFetcher.buildNotification(data, trackingModel)
        displayer.showNotification(notification, trackingModel)
    }
}
