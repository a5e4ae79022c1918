/*
 * Notification channel with id, name, description and owning group id.
 */
package notification.entity

data class NotificationChannelEntity(
    val id: String,
    val name: String,
    val description: String,
    val groupId: String,
)
