/*
 * Routes incoming events to handlers registered under an event name and passes outgoing named
 * events to an optional transport. registerForEvent and unregisterForEvent keep one handler set
 * per name in handlersByEvent. dispatchEvent looks up that set by the event's name and calls each
 * handler's onEvent. An event whose name has no set reaches no handler, and sendEventWithName does
 * nothing when transport is null.
 */
package tv.belsario.api.session

import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject
import tv.belsario.repackaged.SyncChannelConnector
import tv.belsario.utils.Logger

class BelsarioEventManager(_transport: SyncChannelConnector?) {
    companion object {
        private const val TAG = "VZBSDK_EventManager"
    }

    val handlersByEvent: MutableMap<String, MutableSet<BelsarioEventHandler>> = HashMap()
    val transport: SyncChannelConnector?

    init {
        transport = _transport
    }

    fun dispatchEvent(event: BelsarioEvent) {
        Logger.d(TAG, "onEvent invoked with event = $event")
        val handlers = handlersByEvent[event.name]
        handlers?.let { eventHandlers ->
            for (handler in eventHandlers.toList()) {
                Logger.d(TAG, "onEvent - propagating onEvent to handler = $handler")
                handler.onEvent(event)
            }
        }
    }

    fun registerForEvent(eventName: String, belsarioEventHandler: BelsarioEventHandler) {
        Logger.d(TAG, "Register event handler = $belsarioEventHandler for event = $eventName")
        val handlers: MutableSet<BelsarioEventHandler>
        if (handlersByEvent.containsKey(eventName))
            handlers = handlersByEvent[eventName]!!
        else
            handlers = HashSet()
        // The set is a HashSet, so registering the same handler twice for one name keeps a single
        // entry and it is called once per event.
        handlers.add(belsarioEventHandler)
        handlersByEvent[eventName] = handlers
    }

    fun sendEventWithName(name: String, data: JSONObject) {
        transport?.sendEvent(name, data)
    }

    fun unregisterForEvent(eventName: String, belsarioEventHandler: BelsarioEventHandler) {
        Logger.d(TAG, "Unregister event handler = $belsarioEventHandler for event = $eventName")
        if (handlersByEvent.containsKey(eventName)) {
            val handlers = handlersByEvent[eventName]
            // The set stays in the map even when this empties it, so a later register reuses it.
            handlers?.remove(belsarioEventHandler)
        }
    }
}
