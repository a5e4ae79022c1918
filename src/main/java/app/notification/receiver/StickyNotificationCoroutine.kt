package app.notification.receiver

import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.ScheduledNotificationAlarmReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work ScheduledNotificationAlarmReceiver launches on each alarm: its sticky notification
 * controller shows (or keeps) the sticky notification. Nothing runs while the receiver has no
 * controller injected. The continuation argument is the launch's, unused here.
 */
class StickyNotificationCoroutine(
    private val receiver: ScheduledNotificationAlarmReceiver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.notificationService?.initialize()
    }
}
