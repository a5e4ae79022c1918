/*
 * Unsubscribes Firebase Messaging from the priority value's topic and waits for the task.
 * applyPlacement is called on preferences only after a successful unsubscribe. Any exception is
 * logged and swallowed.
 */
package app.notifications.push

import logging.Logger2
import kotlinx.coroutines.tasks.await
import wakeup.WakeupPriority

/**
 * Unsubscribes from a topic
 *
 * @param topicProvider provides topic to unsubscribe from
 */
suspend fun unsubscribeFromTopic(
    topicProvider: WakeupPriority,
    subscriber: FirebaseMessagingDependencies
) {
    val topic = topicProvider.value
    try {
        subscriber.firebaseMessaging
            .unsubscribeFromTopic(topic)
            .await()

        subscriber.preferences.applyPlacement(topicProvider)

        Logger2.tag("FirebaseTopicSubscriber").d("Unsubscribed from topic $topic")
    } catch (e: Exception) {
        Logger2.tag("FirebaseTopicSubscriber").e(e, "Failed to unsubscribe from topic $topic")
    }
}
