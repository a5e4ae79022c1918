/*
 * Handles a priority notification by calling load on the handler's entry points callback.
 */
package app.notifications.push

suspend fun handlePriorityNotification(
    handler: WakeupNotificationHandler
) {
    handler.entryPointsSwitch.load()
}
