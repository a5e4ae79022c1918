package app.state.holder

import app.entity.NewsPageEntity
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class CacheNewsConfigurationDataSource(private val database: ToolbarDatabase) {

    /** The stored news page, or null when none is stored. */
    suspend fun getItems() = database.newsConfigurationDao().loadNewsConfiguration()

    /** Stores the news page in place of the stored one. */
    suspend fun updateData(newsPage: NewsPageEntity) =
        database.newsConfigurationDao().insertNewsConfiguration(newsPage)
}
