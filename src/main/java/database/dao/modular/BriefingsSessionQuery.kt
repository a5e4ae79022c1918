/*
 * Loads the modular feed session stored under the fixed category "briefings", along with its
 * modular items, and returns a ModularPelvaVelEntityWrapper or null. The work uses one statement
 * in two passes. The first pass collects feed_category_id keys into an ArrayMap, and
 * dao.fetchModularItems fills those lists on the same connection. After a reset, the first row
 * becomes the entity paired with its list.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.feed.modular.ModularItemEntityWrapper
import app.pelvavel.ModularPelvaVelEntity
import app.pelvavel.ModularPelvaVelEntityWrapper

class BriefingsSessionQuery(
    @JvmField val dao: ModularPelvaVelDaoImpl,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val dao = this.dao
        val connection = input as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM modular_feed_sessions WHERE feed_category_id = ?")
        try {
            // The category is fixed, so this action only ever reads the briefings session.
            statement.bindText(1, "briefings")
            val feedCategoryIdIndex = getColumnIndexOrThrow(statement, "feed_category_id")
            val lastUserSessionIndex = getColumnIndexOrThrow(statement, "last_user_session")
            val lastFetchTimestampIndex = getColumnIndexOrThrow(statement, "last_fetch_timestamp_in_millis")
            val tmpMap = ArrayMap<String, MutableList<ModularItemEntityWrapper>>()
            while (statement.step()) {
                val key = statement.getText(feedCategoryIdIndex)
                if (!tmpMap.containsKey(key)) {
                    tmpMap.put(key, ArrayList())
                }
            }
            // Rewinds so the rows can be read again once the items are loaded.
            statement.reset()
            dao.fetchModularItems(connection, tmpMap)
            var result: ModularPelvaVelEntityWrapper? = null
            if (statement.step()) {
                val feedCategoryId = statement.getText(feedCategoryIdIndex)
                val userSession =
                    if (statement.isNull(lastUserSessionIndex)) null else statement.getText(lastUserSessionIndex)
                val fetchTimestampInMillis = statement.getLong(lastFetchTimestampIndex)
                val entity = ModularPelvaVelEntity(feedCategoryId, userSession, fetchTimestampInMillis)
                val items = tmpMap.getValue(statement.getText(feedCategoryIdIndex))
                result = ModularPelvaVelEntityWrapper(entity, items)
            }
            // If several rows share the category, only the first is returned. With no rows the
            // result stays null.
            return result
        } finally {
            statement.close()
        }
    }
}
