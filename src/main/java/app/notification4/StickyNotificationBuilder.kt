package app.notification4

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.graphics.drawable.IconCompat
import app.device2.resolveThemeAttribute
import app.homeitems.StickyNotificationModel
import app.imagecache.BitmapCache
import androidx.core.app.NotificationCompat

internal class StickyNotificationBuilder(
    val notificationCompatBuilder: NotificationCompatBuilder,
    val notificationIconUtil: NotificationIconUtil,
    val cacheImageDataSource: BitmapCache,
    val context: Context,
) {
    /**
     * Builds an ongoing, non-dismissable service notification with custom collapsed and expanded
     * views.
     */
    fun buildNotification(
        stickyNotificationModel: StickyNotificationModel,
        standardView: RemoteViews,
        focusedView: RemoteViews,
    ): Notification {
        val channel = stickyNotificationModel.channel.info
        // The channel id must match a channel already registered for this context, or the
        // notification may not be shown.
        val notificationBuilder = NotificationCompat.Builder(notificationCompatBuilder.context, channel.id)

        val displayModel = stickyNotificationModel.displayModel
        val image =
            cacheImageDataSource.getBitmap(
                displayModel.smallIconBitmapKey,
            )

        // Without a cached bitmap the bundled drawable resource is used as small icon
        val smallIcon =
            if (image != null) {
                IconCompat.createWithBitmap(image)
            } else {
                // Resource id of the bundled fallback icon; it changes whenever resources are
                // regenerated, so keep it in sync.
                IconCompat.createWithResource(notificationIconUtil.context, 2131231692)
            }
        notificationBuilder.D = smallIcon.c()
        notificationBuilder.t =
            context.resolveThemeAttribute(
                attrRes = displayModel.theme,
            )

        // Auto-cancel is turned off and the ongoing flag set, so tapping or swiping leaves the
        // notification in place.
        notificationBuilder.r = Notification.CATEGORY_SERVICE
        notificationBuilder.p = "!!!#"
        notificationBuilder.d(Notification.FLAG_AUTO_CANCEL, false)
        notificationBuilder.q = true
        notificationBuilder.d(Notification.FLAG_ONGOING_EVENT, true)
        notificationBuilder.k = false
        // PRIORITY_MAX only applies on platforms without channels; newer ones take importance from
        // the channel.
        @Suppress("DEPRECATION")
        notificationBuilder.j = Notification.PRIORITY_MAX
        notificationBuilder.u = Notification.VISIBILITY_PUBLIC

        // Custom content
        notificationBuilder.v = standardView
        notificationBuilder.w = focusedView
        // Both custom views are set; standardView is the collapsed layout and focusedView the
        // expanded one.
        notificationBuilder.C = true

        notificationBuilder.f(null)
        notificationBuilder.m = NotificationCompat.Builder.limitCharSequenceLength(displayModel.headerText)

        // Bind it all together
        return notificationBuilder.b()
    }
}
