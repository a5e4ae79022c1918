package backend

import analytics2.Event
import analytics2.EventBatch
import analytics2.EventServiceCoroutineStub

/**
 * Sends analytics events to the backend's event service, all the given events in one batch. A failed
 * call throws, so the caller (RecoveryWorker) can keep the events for a later try.
 */
class BackendClient(private val eventService: EventServiceCoroutineStub) {

    suspend fun send(events: List<Event>) {
        val batch = EventBatch.newBuilder().apply { addAllEvents(events) }.build()
        eventService.sendEvents(batch)
    }
}
