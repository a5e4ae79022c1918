package app.cache.events

/**
 * The table of stored analytics events, named in the queries of EventsDao.
 */
object AnalyticsEventsTable {
    const val tableName = "analytics_events"
}
