/*
 * Writes the last user session and the last fetch time into every modular_feed_sessions row whose
 * feed_category_id equals categoryId.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The constructor takes the timestamp first, but the placeholders are bound in SQL order: session,
 * then timestamp, then category.
 */
class UpdatePelvaVelAction(
    lastFetchTimestampInMillis: Long,
    sessionId: String?,
    categoryId: String
) : Function1<SQLiteConnection, Unit> {

    val sessionId : String?
    val lastFetchTimestampInMillis : Long

    val categoryId: String

    init {
        this.sessionId = sessionId
        this.lastFetchTimestampInMillis = lastFetchTimestampInMillis
        this.categoryId = categoryId
    }

    override operator fun invoke(c: SQLiteConnection) {
        val sql = """
    UPDATE modular_feed_sessions
    SET
        last_user_session = ?,
        last_fetch_timestamp_in_millis = ?
    WHERE feed_category_id = ?
    """
        val _stmt: SQLiteStatement = c.prepare(sql)
        try {
            var _argIndex = 1
            val _tmpSessionId: String? = sessionId
            // A null sessionId binds SQL NULL, so the stored session is cleared rather than left
            // unchanged.
            if (_tmpSessionId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpSessionId)
            }
            _argIndex = 2
            _stmt.bindLong(_argIndex, lastFetchTimestampInMillis)
            _argIndex = 3
            _stmt.bindText(_argIndex, categoryId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

}
