package interactor.provider

import android.app.NotificationManager

/**
 * Holds a NotificationManager (StickyNotificationController creates the sticky notification's
 * channel group and channel on it).
 */
class NotificationManagerWrapper(
    val notificationManager: NotificationManager,
)
