/*
 * Keeps the device's push-topic subscriptions for the two wakeup priorities in line with the
 * full-screen capability, the keep-alive mechanism and whether notifications are enabled.
 * subscribeToWakeupTopics decides under a shared mutex which topics to keep, then passes each
 * group to one of two helpers. Each helper reads the stored subscription state from placementFlow
 * and launches a subscribe or unsubscribe only when that state differs.
 */
package app.notifications2

import android.app.NotificationManager
import app.briefings4.KeepAliveMechanismMapper
import app.callbacks2.BooleanProvider
import logging.Logger2
import app.notifications.push.FirebaseMessagingDependencies
import app.notifications.push.subscribeToTopic
import app.notifications.push.unsubscribeFromTopic
import briefing.BriefingNotificationMode
import data.remote.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import wakeup.WakeupPriority

class WakeupTopicsSubscriber(
    private val notificationManager: NotificationManager,
    private val topicCoordinator: FirebaseMessagingDependencies,
    private val notificationRepository: SettingsRepository,
    private val foregroundServiceStrategy: BooleanProvider,
    private val featureFlags: KeepAliveMechanismMapper,
) {

    suspend fun subscribeToWakeupTopics() {
        // The mutex serializes the reads and decisions of overlapping calls; the requests launched
        // inside may still be running after it is released.
        WakeupLogs.logger.withLock {
            val hasFullScreenCapability = foregroundServiceStrategy.value

            // True only when the keep-alive mechanism is one of these two modes; any other mode
            // counts as lacking it.
            val hasKeepAliveWakeupNotifications = arrayOf(
                BriefingNotificationMode.WAKEUP_NOTIFICATION,
                BriefingNotificationMode.FS_AND_NOTIFICATION,
            ).contains(featureFlags.getKeepAliveMechanism())

            val hasNotificationEnabled = notificationManager.areNotificationsEnabled()
            Logger2.tag("SubscribeToWakeupTopicsUseCase")
            Logger2.log(
                """
            hasFullScreenCapability=$hasFullScreenCapability
            hasKeepAliveWakeupNotifications=$hasKeepAliveWakeupNotifications
            hasNotificationEnabled=$hasNotificationEnabled
            """.trimIndent()
            )

            // Without both capabilities every wakeup topic is dropped; otherwise the topics
            // are subscribed depending on whether notifications are enabled.
            if (!hasFullScreenCapability || !hasKeepAliveWakeupNotifications) {
                applyTopicsIfEnabled(allWakeupTopics)
            } else if (hasNotificationEnabled) {
                // Both capabilities present and notifications on, so NORMAL and HIGH are each
                // subscribed unless already stored as subscribed.
                applyTopicsIfDisabled(allWakeupTopics)
            } else {
                applyTopicsIfDisabled(highPriorityTopics)
                // with notifications disabled only the high priority topic stays subscribed
                applyTopicsIfEnabled(normalPriorityTopics)
            }
        }
    }

    /**
     * Despite its name, this subscribes each topic whose stored state is false. It launches the
     * request in tokenRefresher's scope without awaiting it, so it returns before the subscription
     * finishes.
     */
    suspend fun applyTopicsIfDisabled(topics: Array<WakeupPriority>) {
        topics.forEach { topic ->
            val isAlreadySubscribed = notificationRepository.placementFlow(topic).first()
            // A null state matches neither helper's check, so that topic is left untouched.
            if (isAlreadySubscribed == false) {
                topicCoordinator.tokenRefresher.launch { subscribeToTopic(topic, topicCoordinator) }
            }
        }
    }

    /**
     * Despite its name, this unsubscribes each topic whose stored state is true; false or null
     * leaves it alone.
     */
    suspend fun applyTopicsIfEnabled(topics: Array<WakeupPriority>) {
        topics.forEach { topic ->
            val isAlreadySubscribed = notificationRepository.placementFlow(topic).first()
            if (isAlreadySubscribed == true) {
                topicCoordinator.tokenRefresher.launch { unsubscribeFromTopic(topic, topicCoordinator) }
            }
        }
    }

    companion object {
        /**
         * Topics are checked and their requests launched in this order, NORMAL before HIGH.
         */
        val allWakeupTopics =
            arrayOf(WakeupPriority.NORMAL_PRIORITY_WAKEUP, WakeupPriority.HIGH_PRIORITY_WAKEUP)
        private val highPriorityTopics =
            arrayOf(WakeupPriority.HIGH_PRIORITY_WAKEUP)
        private val normalPriorityTopics =
            arrayOf(WakeupPriority.NORMAL_PRIORITY_WAKEUP)
    }

}
