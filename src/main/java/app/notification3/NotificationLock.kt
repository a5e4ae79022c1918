package app.notification3

import java.util.concurrent.locks.ReentrantLock

/**
 * The lock that serializes starting and restarting the sticky notification service across threads
 * (StickyNotificationController holds it while it starts or restarts the service).
 */
object NotificationLock {
    val lock = ReentrantLock()
}
