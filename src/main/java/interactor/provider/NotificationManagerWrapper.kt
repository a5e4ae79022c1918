package interactor.provider

import android.app.NotificationManager

/**
 * Holds a NotificationManager and exposes no members yet.
 */
internal class NotificationManagerWrapper(
    private val notificationManager: NotificationManager,
)
