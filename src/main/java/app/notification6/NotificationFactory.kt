/*
 * Converts a sticky notification model into an Android Notification by building remote views from
 * its display model and passing them to the sticky notification builder.
 */
package app.notification6

import android.app.Notification
import app.notification4.StickyNotificationBuilder
import app.notification5.NotificationViewFactory
import app.homeitems.StickyNotificationModel

class NotificationFactory(
    private val notificationBuilder: StickyNotificationBuilder,
    private val stickyNotificationViewBuilder: NotificationViewFactory
) {

    fun notificationModel(notificationModel: StickyNotificationModel): Notification {
        return with(notificationModel.notificationDisplayModel) {
            // Pre-Android-12 path: one view, expanded or collapsed according to the legacy expand
            // button state, is reused as both the standard and the focused view.
            if (isPreAndroid12) {
                val remoteViews = stickyNotificationViewBuilder.buildRemoteViews(
                    legacyDeviceExpandButtonModel.isExpanded,
                    this
                )
                notificationBuilder.buildNotification(
                    notificationModel,
                    standardView = remoteViews,
                    focusedView = remoteViews
                )
            } else {
                // Otherwise the collapsed (false) and expanded (true) views are built separately.
                notificationBuilder.buildNotification(
                    notificationModel,
                    stickyNotificationViewBuilder.buildRemoteViews(false, this),
                    stickyNotificationViewBuilder.buildRemoteViews(true, this)
                )
            }
        }
    }

}
