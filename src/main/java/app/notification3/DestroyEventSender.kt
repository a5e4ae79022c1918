/*
 * Queues one Unit on the shared events channel and suspends if it is full.
 */
package app.notification3

class DestroyEventSender {
    suspend fun send() = NotificationServiceCallback.events.send(Unit)
}
