/*
 * Routes events from a buffered channel to the restart callback. The init block runs on first
 * access to the object.
 */
package app.notification3

import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationRestartAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

object NotificationServiceCallback {
    internal var callback: StickyNotificationRestartAction? = null

    var connected = false

    val events = Channel<Unit>(Channel.BUFFERED)

    init {
        // This GlobalScope collector lives as long as the process. It invokes the current callback
        // once per event and skips the event if the callback is null at that moment.
        GlobalScope.launch {
            events
                .consumeAsFlow()
                .collect(CallbackInvoker())
        }
    }
}
