/*
 * Gathers the fields of one notification: its id, optional texts and image, channel and stack
 * settings, optional click and delete intents, and a layout type.
 */
package app.notification11

import android.app.PendingIntent

data class NotificationData(
    val notificationId: Int,
    val contentText: String?,
    val contentTitle: String?,
    val imageUrl: String?,
    val channel: NotificationChannelModel,
    val stack: NotificationStackModel,
    val clickPendingIntent: PendingIntent?,
    val deletePendingIntent: PendingIntent?,
    val layoutType: String?
)
