/*
 * Sends analytics events to a backend and caches the ones that fail. fetchWithParams sends one
 * live event and hands it to SaveEventCoroutine if the send throws. fetch later reads every cached
 * event and resends them as one batch. If that batch fails, cached events older than 30 days are
 * deleted. If it succeeds, a c_lost_data_event summarising what selectAndDeleteEvents returns is
 * sent. Both paths share the storage DAO and the clock source.
 */
package app.analytics.backend

import app.analytics4.ConfigRequestService
import backend.BackendClient
import analytics.cache.CacheEventDataSource
import analytics.cache.SaveEventCoroutine
import app.connectivity.ClockSource
import app.event.EventEntity
import eventtime.EventTimeProvider
import java.util.concurrent.TimeUnit
import logging.Logger2 as Logger
import proto.toStruct

internal class RecoveryWorker(
    private val storage: CacheEventDataSource,
    private val backendClient: BackendClient,
    private val idProvider: EventTimeProvider,
    private val eventTimeUtil: ClockSource,
) : ConfigRequestService {

    /**
     * Returns early on an empty cache, so no batch and no lost-data summary are sent.
     */
    override suspend fun fetch() {
        val failedEvents = storage.database.eventsDao().selectAllEvents()

        if (failedEvents.isEmpty()) {
            Logger.info("EVENTS_RECOVER_WORKER - no events to send")
            return
        }

        Logger.info("EVENTS_RECOVER_WORKER - trying to send ${failedEvents.size} events")

        val events = failedEvents.map { eventEntity ->
            eventEntity.toStruct()
        }

        try {
            backendClient.send(events)
        } catch (ex: Throwable) {
            Logger.error(ex, "EVENTS_RECOVER_WORKER - failed to send ${failedEvents.size} events")
            // Only entries past the 30-day cutoff are removed, so the remaining cached events are
            // retried on the next fetch.
            clearExpiredEvents()
            return
        }

        // The last fetched entry's timestamp becomes the interval end of the lost-data query.
        sendLostDataEvent(failedEvents.last().timeStampInSeconds)

        Logger.info("EVENTS_RECOVER_WORKER - successfully sent ${failedEvents.size} events")
    }

    override suspend fun fetchWithParams(
        name: String,
        params: LinkedHashMap<String, String>,
    ) {
        val eventEntity = EventEntity(
            id = 0,
            timeStampInSeconds = eventTimeUtil.now(),
            eventName = name,
            params = params
        )
        val event = eventEntity.toStruct()
        try {
            backendClient.send(listOf(event))
        } catch (ex: Throwable) {
            Logger.error(ex, "BACKEND_EVENT - Failed to send event: $name, caching it.")
            // The entity keeps id 0 and its original timestamp, so a later fetch resends it with
            // the time it was first created.
            with(storage) { SaveEventCoroutine(storage, eventEntity).saveWithRetry(3) }
            return
        }

        Logger.info(
            "BACKEND_EVENT - backend send event: $name" +
                " type=${params["type"]}" +
                " source=${params["source"]}" +
                " title=${params["title"]}"
        )
    }

    suspend fun clearExpiredEvents() {
        // The cutoff is now minus 2,592,000 seconds; with now = 3,000,000 the cutoff is 408,000.
        val numDeleted = storage.database.eventsDao().deleteExpiredAndReturnCount(
            eventTimeUtil.now() - TimeUnit.DAYS.toSeconds(30L),
        )
        if (numDeleted > 0) {
            Logger.info("EVENTS_RECOVER_WORKER - cleared $numDeleted expired events from cache")
        }
    }

    /**
     * Uses the same 30-day start as clearExpiredEvents and sends nothing when both returned lists
     * are empty.
     */
    private suspend fun sendLostDataEvent(failedEventsIntervalEnd: Long) {
        val eventsDao = storage.database.eventsDao()
        val eventStartTime = eventTimeUtil.now() - TimeUnit.DAYS.toSeconds(30L)
        val (expiredEvents, omittedEvents) = eventsDao.selectAndDeleteEvents(
            eventStartTime,
            failedEventsIntervalEnd
        )

        if (expiredEvents.isEmpty() && omittedEvents.isEmpty()) {
            return
        }
        val params = LinkedHashMap<String, String>()

        if (omittedEvents.isNotEmpty()) {
            params["omitted_first_event_timestamp"] =
                omittedEvents.first().timeStampInSeconds.toString()
            params["omitted_last_event_timestamp"] =
                omittedEvents.last().timeStampInSeconds.toString()
        }
        if (expiredEvents.isNotEmpty()) {
            params["expired_first_event_timestamp"] =
                expiredEvents.first().timeStampInSeconds.toString()
            params["expired_last_event_timestamp"] =
                expiredEvents.last().timeStampInSeconds.toString()
        }
        // Both counts are always written, even when one list is empty and its timestamp keys are
        // absent.
        params["expired_events_count"] = expiredEvents.size.toString()
        params["omitted_events_count"] = omittedEvents.size.toString()

        // Names are grouped case-insensitively, so two "Click" entries and one "click" give
        // {"click": 3}.
        val lostEvents = (omittedEvents + expiredEvents).groupBy { it.eventName.lowercase() }
            .mapValues { it.value.size }
        params["lost_events"] = idProvider.lazyValue.value.toJson(lostEvents)

        val event = EventEntity(
            id = 0,
            timeStampInSeconds = idProvider.eventTimeUtil.now(),
            eventName = "c_lost_data_event",
            params = params,
        )
        try {
            backendClient.send(listOf(event.toStruct()))
        } catch (ex: Throwable) {
            Logger.error(ex, "Failed to send lost data event")
            return
        }
        Logger.info("Lost Data event successfully sent")
    }
}
