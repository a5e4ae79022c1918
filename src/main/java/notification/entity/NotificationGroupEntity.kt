/*
 * Notification group with id and name, where the description may be null.
 */
package notification.entity

data class NotificationGroupEntity(
    val id: String,
    val name: String,
    val description: String?,
)
