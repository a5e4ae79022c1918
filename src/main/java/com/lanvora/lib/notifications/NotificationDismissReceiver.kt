/*
 * Logs a c_push_dismiss analytics event when a notification is dismissed, using the TrackingModel
 * carried in the intent.
 */
package com.lanvora.lib.notifications

import app.analytics2.FirebaseEventLogger
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import app.notifications.NotificationDismissReceiverBase
import tracking.TrackingModel

/** Injected by its base through [app.notifications.NotificationDismissReceiverInjector], a Hilt entry point. */
class NotificationDismissReceiver : NotificationDismissReceiverBase() {

    @Inject
    lateinit var eventsTracker: FirebaseEventLogger

    override fun onReceive(context: Context, intent: Intent) {
        // Base handling runs before any logging.
        super.onReceive(context, intent)
        val notificationTrackingModel = intent.getParcelableExtra<TrackingModel>("notification_data")
        // Intents without the notification_data extra still get the base handling but log nothing.
        if (notificationTrackingModel != null) {
            eventsTracker.logEvent(
                eventName = "c_push_dismiss",
                params = eventsTracker.buildEventParams(notificationTrackingModel),
            )
        }
    }
}
