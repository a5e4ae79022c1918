package tv.belsario.repackaged

import tv.belsario.api.BelsarioContext
import tv.belsario.api.session.BelsarioEvent
import tv.belsario.sync.message.SyncMessage
import tv.belsario.sync.message.SyncMessageEvent
import tv.belsario.utils.Logger

/**
 * Dispatches received event messages as BelsarioEvent to the event manager of the current session.
 */
class EventRoutingExtension(baseClient: BaseSyncClient?) : SyncClientExtension(baseClient) {
    /**
     * Only event messages are turned into BelsarioEvents. Every message, event or not, is still
     * passed on to super.onReceive.
     */
    override fun onReceive(message: SyncMessage) {
        if (message is SyncMessageEvent) {
            val manager = BelsarioContext.getInstance().sessionManager
            val currentSession = manager?.currentSession
            Logger.d(
                EventRoutingExtension.logTag,
                "Received event message = $message when current session is $currentSession"
            )
            val syncMessageEvent = message
            val event = BelsarioEvent(
                syncMessageEvent.eventName,
                syncMessageEvent.eventData
            )
            // The session is looked up again at dispatch time. With no session manager, session or
            // event manager, the event is silently dropped.
            BelsarioContext.getInstance().sessionManager?.currentSession?.belsarioEventManager?.dispatchEvent(event)
        }
        super.onReceive(message)
    }

    companion object {
        private const val logTag = "VZBSDK_EventRoutingExtension"
    }
}
