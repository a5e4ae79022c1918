package app.notification11

import status.time.Seconds

/**
 * Notification stacking information
 */
data class NotificationStackModel(
    val id: String,
    val singleOnly: Boolean,
    val visibility: Seconds?,
    val summary: String
)
