/*
 * Holds the Context that StickyNotificationBuilder passes to NotificationCompat.Builder.
 */
package app.notification4

import android.content.Context

class NotificationCompatBuilder(
    val context: Context,
)
