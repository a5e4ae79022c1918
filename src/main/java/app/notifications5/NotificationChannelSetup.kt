/*
 * Registers one high-importance briefings notification channel inside a briefings channel group.
 * The group is created first, then the channel that refers to it by the same id string.
 */
package app.notifications5

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import app.device.StringResolver
import content.entrypoints.BriefingsNavigationManager

class NotificationChannelSetup(
    val context: Context,
    val notificationManager: NotificationManager,
    val preferences: BriefingsNavigationManager,
    val stringResolver: StringResolver,
) {
    fun createBriefingsChannels() {
        val channel =
            NotificationChannel(
                "briefings_channel_id",
                "Briefings",
                NotificationManager.IMPORTANCE_HIGH,
            )
                .apply {
                    // Private visibility shows the notification on a secure lock screen but hides
                    // its contents, and no badge is shown for this channel.
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    setShowBadge(false)
                    // This id matches the one given to the NotificationChannelGroup below, which
                    // is what ties the channel to that group.
                    group = "briefings_group_id"
                }

        val group =
            NotificationChannelGroup("briefings_group_id", "Briefings")
        // The group is created before the channel, so the group id that the channel names already
        // exists when the channel is registered.
        notificationManager.createNotificationChannelGroup(group)
        notificationManager.createNotificationChannel(channel)
    }
}
