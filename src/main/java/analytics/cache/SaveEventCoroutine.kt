/*
 * Inserts its one held event through the data source's events DAO when invoked.
 */
package analytics.cache

import app.event.EventEntity

internal class SaveEventCoroutine(
    private val dataSource: CacheEventDataSource,
    private val event: EventEntity
) {

    suspend operator fun invoke() {
        dataSource.database.eventsDao().insertEvent(event)
    }
}
