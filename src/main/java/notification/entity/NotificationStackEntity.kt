/*
 * Notification stack with a single-only flag, visibility in seconds and a summary.
 */
package notification.entity

data class NotificationStackEntity(
    val id: String,
    val singleOnly: Boolean,
    val visibilitySeconds: Long,
    val summary: String,
)
