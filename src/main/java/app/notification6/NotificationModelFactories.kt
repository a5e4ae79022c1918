/*
 * Pairs a HiltReceiverEntryPoint with a NotificationDisplayModelFactory in one holder.
 */
package app.notification6

class NotificationModelFactories(
    val notificationChannelConfigModelFactory: HiltReceiverEntryPoint,
    val notificationDisplayModelFactory: NotificationDisplayModelFactory
)
