/*
 * Subscribes Firebase Messaging to the topic held by the priority value and waits for the task.
 * Preferences record the placement only after a successful subscribe. Any exception is logged and
 * swallowed, so callers never see a failure.
 */
package app.notifications.push

import logging.Logger2
import kotlinx.coroutines.tasks.await
import wakeup.WakeupPriority

/**
 * Subscribe to a topic
 *
 * @param topicProvider provides the topic to subscribe
 */
suspend fun subscribeToTopic(
    topicProvider: WakeupPriority,
    subscriber: FirebaseMessagingDependencies
) {
    val topic = topicProvider.value
    try {
        subscriber.firebaseMessaging
            .subscribeToTopic(topic)
            .await()

        subscriber.preferences.recordPlacement(topicProvider)

        Logger2.tag("FirebaseTopicSubscriber").d("Subscribed to topic $topic")
    } catch (e: Exception) {
        Logger2.tag("FirebaseTopicSubscriber").e(e, "Failed to subscribe to topic $topic")
    }
}
