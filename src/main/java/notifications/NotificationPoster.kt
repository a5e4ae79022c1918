/*
 * Posts notifications only after checking that the feed state is loaded, that notifications are
 * enabled and that the channel is usable. Each outcome logs either a receive event or a
 * categorized push error. showNotification turns NotificationData into a platform notification,
 * loading an optional image synchronously. For a stacked notification it first posts a group
 * summary. Both notifications go through postNotification, which creates the channel before
 * notifying. The summary is posted without a tracking model, so it never logs events.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import tracking.TrackingModel
import app.analytics2.ErrorCategory
import app.analytics2.FirebaseEventLogger
import app.device.FeedState
import logging.Logger2
import kotlin.jvm.internal.Intrinsics
import app.notification11.NotificationData
import com.lanvora.content.R
import com.bumptech.glide.Glide
import notification.factory.ContextHolderOne
import java.util.concurrent.ExecutionException
import status.time.Seconds

class NotificationPoster(
    private val notificationManager: NotificationManagerCompat,
    private val tracker: FirebaseEventLogger,
    private val permissionUtil: FeedState,
    private val contextHolder: ContextHolderOne,
) {
    fun postNotification(
        notification: Notification,
        id: Int,
        channelName: String,
        trackingModel: TrackingModel?,
    ) {
        // If either check is false, no channel is created and nothing is posted.
        val areNotificationsEnabled = permissionUtil.isLoaded() && notificationManager.areNotificationsEnabled()
        val isChannelValid = areNotificationsEnabled && notification.channelId!!.isNotBlank()

        if (areNotificationsEnabled && isChannelValid) {
            // create notification channel
            val channel = NotificationChannel(
                notification.channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Calling this again with an existing id updates that channel's name rather than
            // adding a second channel.
            notificationManager.createNotificationChannel(channel)

            // verify channel is available
            val notificationChannel = notificationManager.getNotificationChannel(channel.id)
            // The post is skipped only when the channel is found with IMPORTANCE_NONE, the
            // importance a user-blocked channel reports. A null lookup still counts as available.
            val isChannelAvailable =
                !(notificationChannel != null && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE)
            if (isChannelAvailable) {
                // With a null tag the id alone identifies the notification, so a later post with
                // the same id replaces this one.
                notificationManager.notify(null, id, notification)
                if (trackingModel != null) {
                    tracker.logEvent("c_push_receive", tracker.buildEventParams(trackingModel))
                }
                return
            }
            // not available
            if (trackingModel != null) {
                tracker.logPushError(
                    trackingModel = trackingModel,
                    error = "Valid channel but not available",
                    type = ErrorCategory.CHANNEL
                )
            }
            return
        }

        // Errors are reported only when a tracking model is present. A summary, which has none,
        // fails silently.
        if (!areNotificationsEnabled && trackingModel != null) {
            tracker.logPushError(
                trackingModel = trackingModel,
                error = "Notification permission not granted",
                type = ErrorCategory.PERMISSION
            )
            return
        }
        // Reached with a tracking model only when notifications are enabled but the channel id is
        // blank, since every other case has already returned.
        if (!isChannelValid && trackingModel != null) {
            tracker.logPushError(
                trackingModel = trackingModel,
                error = "Channel not valid",
                type = ErrorCategory.CHANNEL
            )
        }
    }

    fun showNotification(notificationData: NotificationData, trackingModel: TrackingModel) {
        val context = contextHolder.context

        val imageUrl = notificationData.imageUrl
        var bitmap: Bitmap? = null
        if (imageUrl != null) {
            try {
                // submit().get() blocks the calling thread until the load finishes. Any failure is
                // logged and leaves bitmap null, and the notification is then shown without an
                // image.
                bitmap = Glide.get(context)
                    .requestManagerRetriever[context]
                    .asBitmap()
                    .load(Uri.parse(imageUrl))
                    .submit()
                    .get()
            } catch (e: ExecutionException) {
                Logger2.error(e, "Problem executing loadBitmap()")
            } catch (e: InterruptedException) {
                Logger2.error(e, "Image Loading interrupted")
            } catch (e: Exception) {
                Logger2.error(e, Intrinsics.stringPlus("Unexpected exception: ", e.message))
            }
        }

        val channel = notificationData.channel
        val notification = NotificationCompat.Builder(context, channel.id)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
            .apply {
                priority = NotificationCompat.PRIORITY_HIGH
            }
            .setDeleteIntent(notificationData.deletePendingIntent)
            .setContentIntent(notificationData.clickPendingIntent)
            .setSmallIcon(R.drawable.app_icon_toolbar)
            .setContentTitle(notificationData.contentTitle)
            .setContentText(notificationData.contentText)
            .setLargeIcon(bitmap)
            .setColor(ContextCompat.getColor(context, R.color.clay))
            .setAutoCancel(true)
            .setGroup(notificationData.stack.id)
            .apply {
                val layoutType = notificationData.layoutType
                // big_text wins even when an image has loaded. Otherwise an image switches to the
                // big picture style, and the null bigLargeIcon hides the thumbnail while expanded.
                when {
                    layoutType == "big_text" -> setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.contentText))
                    bitmap != null -> {
                        setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .bigLargeIcon(null as Bitmap?)
                        )
                        setLargeIcon(bitmap)
                    }
                }
            }
            .apply { notificationData.stack.visibility?.let { setTimeoutAfter(Seconds.toMillis(it.value)) } }
            .build()

        val notificationTitle = channel.name
        val isSingle = notificationData.stack.singleOnly
        val stackId = notificationData.stack.id

        // For a multi-item stack, a summary with the same group key is posted first under the hash
        // of the stack id. Later items of that stack replace the summary instead of adding
        // another.
        if (!isSingle) {
            val stackExpire = notificationData.stack.visibility?.let { Seconds.toMillis(it.value) }
            val summary = NotificationCompat.Builder(context, channel.id)
                .setSmallIcon(R.drawable.app_icon_toolbar)
                .setColor(ContextCompat.getColor(context, R.color.clay))
                .setGroup(stackId)
                .setGroupSummary(true)
                .apply { stackExpire?.let { setTimeoutAfter(it) } }
                .setStyle(
                    NotificationCompat.InboxStyle()
                        .setSummaryText(notificationData.stack.summary)
                )
                .build()
            // An empty channel name falls back to the channel id, used as the channel's display
            // name.
            val finalTitle = notificationTitle.ifEmpty { summary.channelId }
            val summaryHashcode = stackId.hashCode()
            postNotification(summary, summaryHashcode, finalTitle, null)
        }

        // Two items of a single-only stack with id A both post under A.hashCode(), so the second
        // replaces the first. Stacked items use their own notificationId and appear side by side.
        val hashcode = if (isSingle) {
            stackId.hashCode()
        } else {
            notificationData.notificationId
        }
        val finalTitle = notificationTitle.ifEmpty { notification.channelId }
        postNotification(notification, hashcode, finalTitle, trackingModel)
    }
}
