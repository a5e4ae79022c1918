/*
 * Builds a persistent notification for a sticky-notification model, using caller-supplied
 * collapsed and expanded RemoteViews as its content. The small icon comes from a bitmap cache
 * keyed by the model, and falls back to a bundled drawable if the bitmap is not cached. The accent
 * color is resolved from the model's theme. The notification is posted on the model's channel as
 * an ongoing, silent service notification that also acts as its group's summary.
 */
package app.notification4

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.graphics.drawable.IconCompat
import app.device2.resolveThemeAttribute
import app.homeitems.StickyNotificationModel
import app.imagecache.BitmapCache
import androidx.core.app.NotificationCompat

class StickyNotificationBuilder(
    val notificationCompatBuilder: NotificationCompatBuilder,
    val notificationIconUtil: NotificationIconUtil,
    val cacheImageDataSource: BitmapCache,
    val context: Context,
) {
    fun buildNotification(
        stickyNotificationModel: StickyNotificationModel,
        standardView: RemoteViews,
        focusedView: RemoteViews,
    ): Notification {
        val channel = stickyNotificationModel.notificationChannelConfigModel.channel
        // On Android 8 and later, this channel id must belong to a channel already registered with
        // the system, or the notification is not shown.
        val notificationBuilder = NotificationCompat.Builder(notificationCompatBuilder.context, channel.id)

        val displayModel = stickyNotificationModel.notificationDisplayModel
        val image =
            cacheImageDataSource.get(
                displayModel.smallIconBitmapKey,
            )

        // Without a cached bitmap the bundled drawable resource is used as small icon
        val smallIcon =
            if (image != null) {
                IconCompat.createWithBitmap(image)
            } else {
                IconCompat.createWithResource(notificationIconUtil.context, 2131231692)
            }
        notificationBuilder.setSmallIcon(smallIcon)
        // The color is resolved against this class's own context, not the one held by
        // notificationCompatBuilder.
        notificationBuilder.setColor(
            context.resolveThemeAttribute(
                theme = displayModel.theme,
            ))

        notificationBuilder.setCategory(Notification.CATEGORY_SERVICE)
        notificationBuilder.setGroup("!!!#")
        notificationBuilder.setAutoCancel(false)
        // Combined with setGroup, this makes this notification the summary for every notification
        // posted under the same group key.
        notificationBuilder.setGroupSummary(true)
        // Because it is ongoing and auto-cancel is off, tapping the notification does not remove
        // it.
        notificationBuilder.setOngoing(true)
        notificationBuilder.setShowWhen(false)
        // Priority only matters below Android 8; from then on, the channel's importance decides
        // how the notification is shown.
        @Suppress("DEPRECATION")
        notificationBuilder.setPriority(Notification.PRIORITY_MAX)
        notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)

        // Custom content
        notificationBuilder.setCustomContentView(standardView)
        notificationBuilder.setCustomBigContentView(focusedView)
        // Silent keeps rebuilds with new views from playing sound or vibrating again.
        notificationBuilder.setSilent(true)

        // No title is set, so the header text shows only as the sub text next to the app name.
        notificationBuilder.setContentTitle(null)
        notificationBuilder.setSubText(displayModel.headerText)

        // Bind it all together
        return notificationBuilder.build()
    }
}
