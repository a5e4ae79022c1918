/*
 * Immutable key and label pair for one notifications opt-in choice.
 */
package app.notifications4

data class NotificationsOptInOption(
    val key: String,
    val label: String
)
