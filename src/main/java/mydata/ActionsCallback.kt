package mydata

/**
 * The side effects of the my data screen.
 */
sealed class ActionsCallback

/**
 * Back was pressed; the screen navigates back.
 */
object EvroNoEvent : ActionsCallback()

/**
 * The user data was deleted; the screen restarts the app.
 */
object DiscoveryState : ActionsCallback()
