package app.cache.dao

import converter.NewsItemListType
import model.NewsItemEntity
import app.entity.NewsPageEntity
import java.util.concurrent.Callable

/**
 * Returns the cached news page or null when no row exists; one call releases the statement.
 */
class NewsFeedQuery(
    val dao: NewsConfigurationDaoImpl,
    val statement: h4.N_2
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val database = dao.database

        val cursor = p4.b_2.f(database, statement)
        try {
            val idIndex = p4.a_2.a(cursor, "id")
            val newsItemListIndex = p4.a_2.a(cursor, "news_item_list")
            val userSessionIndex = p4.a_2.a(cursor, "user_session")

            if (cursor.moveToFirst()) {
                val id = cursor.getInt(idIndex)

                // The item list is stored as JSON text and decoded with the shared converters.
                val newsItemListJson = if (cursor.isNull(newsItemListIndex)) null else cursor.getString(newsItemListIndex)
                val converters = dao.converters
                val newsItems =
                    converters.gson.c(newsItemListJson, NewsItemListType().type) as List<NewsItemEntity>

                val userSession = if (cursor.isNull(userSessionIndex)) null else cursor.getString(userSessionIndex)

                // Argument order differs from the column order: the session comes first, then id
                // and items.
                return NewsPageEntity(userSession, id, newsItems)
            }
            return null
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
