/*
 * Looks up a single notification_stack row by id, or returns null.
 * NotificationStackDaoImpl.getDataStore runs it for each emission of its flow.
 */
package app.notification8

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import notification.entity.NotificationStackEntity

class StackLookupBlock(
    private val stackId: String?,
) : (SQLiteConnection) -> NotificationStackEntity? {
    override fun invoke(connection: SQLiteConnection): NotificationStackEntity? {
        val _sql: String = "SELECT * from notification_stack WHERE id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // The query has one placeholder, so the id is bound at position 1.
            var _argIndex: Int = 1
            // A null stackId binds NULL, which matches no row.
            if (stackId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, stackId)
            }
            // Column indices are found by name, and a missing column throws.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSingleOnly: Int = getColumnIndexOrThrow(_stmt, "single_only")
            val _columnIndexOfVisibilitySeconds: Int = getColumnIndexOrThrow(_stmt, "visibility_seconds")
            val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
            val _result: NotificationStackEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpSingleOnly: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfSingleOnly).toInt()
                // Any nonzero stored value means true, so 1 reads as true and 0 reads as false,
                // which matches the 1 or 0 written by NotificationStackDaoImpl.
                _tmpSingleOnly = _tmp != 0
                val _tmpVisibilitySeconds: Long
                _tmpVisibilitySeconds = _stmt.getLong(_columnIndexOfVisibilitySeconds)
                val _tmpSummary: String
                _tmpSummary = _stmt.getText(_columnIndexOfSummary)
                // Constructor order is id, single only, visibility seconds, summary, the same as the
                // column order.
                _result = NotificationStackEntity(_tmpId,_tmpSingleOnly,_tmpVisibilitySeconds,_tmpSummary)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closed in finally, so the statement is released on both the found and the not-found
            // paths, and also when an exception is thrown.
            _stmt.close()
        }
    }
}
