package app.notification11

/**
 * Notification channel information
 */
data class NotificationChannelModel(
    val id: String,
    val name: String,
    val description: String?,
    val groupId: String
)
