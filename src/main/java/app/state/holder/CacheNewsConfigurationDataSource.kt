package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class CacheNewsConfigurationDataSource(private val database: ToolbarDatabase) {

    /** The stored news page, or null when none is stored. */
    suspend fun getItems() = database.newsConfigurationDao().loadNewsConfiguration()
}
