/*
 * Holds two callables. One reads the modular_feed_sessions row for a feed category and builds a
 * ModularPelvaVelEntity from it, returning null when no row matches; the statement is closed in
 * finally. The other casts its argument to a NavDeepLinkDslBuilder and sets its uri pattern.
 */
package database.dao.modular

import androidx.navigation.NavDeepLinkDslBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.pelvavel.ModularPelvaVelEntity

/**
 * Reads the feed session stored for the given feed category, or null.
 */
class PelvaVelByCategoryQuery(
    private val categoryId: String
) : (Any?) -> ModularPelvaVelEntity? {
    override fun invoke(p1: Any?): ModularPelvaVelEntity? {
        val _connection = p1 as SQLiteConnection
        // The query has no LIMIT, and the code steps only once, so only the first matching row is
        // read.
        val _stmt = _connection.prepare("SELECT * FROM modular_feed_sessions WHERE feed_category_id = ?")
        try {
            _stmt.bindText(1, categoryId)
            val feedCategoryIdIndex = getColumnIndexOrThrow(_stmt, "feed_category_id")
            val lastUserSessionIndex = getColumnIndexOrThrow(_stmt, "last_user_session")
            val lastFetchTimestampIndex = getColumnIndexOrThrow(_stmt, "last_fetch_timestamp_in_millis")
            return if (_stmt.step()) {
                val feedCategoryId = _stmt.getText(feedCategoryIdIndex)
                // Only last_user_session is checked for NULL; feed_category_id and the timestamp
                // are read directly.
                val lastUserSession = if (_stmt.isNull(lastUserSessionIndex)) null else _stmt.getText(lastUserSessionIndex)
                // The timestamp column holds milliseconds, read as a Long.
                val lastFetchTimestamp = _stmt.getLong(lastFetchTimestampIndex)
                ModularPelvaVelEntity(feedCategoryId, lastUserSession, lastFetchTimestamp)
            } else {
                null
            }
        } finally {
            _stmt.close()
        }
    }
}

/**
 * Sets the uri pattern of a navigation deep link.
 */
class DeepLinkUriPatternLambda(
    private val uriPattern: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as NavDeepLinkDslBuilder).uriPattern = uriPattern
    }
}
