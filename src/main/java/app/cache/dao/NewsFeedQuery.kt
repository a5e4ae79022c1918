/*
 * Runs a prepared Room query and turns the first result row into a NewsPageEntity. It decodes the
 * stored news item list from JSON through the DAO's Gson converter. The DAO supplies the database
 * and converters, and the caller supplies the statement, which is released when call finishes, so
 * each instance serves a single call.
 */
package app.cache.dao

import app.cache.converter.NewsItemListType
import app.entity.NewsItemEntity
import app.entity.NewsPageEntity
import java.util.concurrent.Callable

class NewsFeedQuery(
    val dao: NewsConfigurationDaoImpl,
    val statement: androidx.room.RoomSQLiteQuery
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val database = dao.database

        val cursor = androidx.room.util.query(database, statement, false, null)
        try {
            val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val newsItemListIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "news_item_list")
            val userSessionIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "user_session")

            // Only the first row is read; an empty result yields null.
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(idIndex)

                val newsItemListJson = if (cursor.isNull(newsItemListIndex)) null else cursor.getString(newsItemListIndex)
                val converters = dao.converters
                val newsItems =
                    converters.gson.value.fromJson(newsItemListJson, NewsItemListType().type) as List<NewsItemEntity>

                val userSession = if (cursor.isNull(userSessionIndex)) null else cursor.getString(userSessionIndex)

                // The constructor order differs from the column reads: userSession comes first,
                // then id, then the list.
                return NewsPageEntity(userSession, id, newsItems)
            }
            return null
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
