/*
 * Reads every row of notification_channel into a list of NotificationChannelEntity.
 * NotificationChannelDaoImpl.fetchFeed uses it as its read block.
 */
package app.notification8

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import notification.entity.NotificationChannelEntity

class LoadChannelsBlock : (SQLiteConnection) -> List<NotificationChannelEntity> {
    override fun invoke(`connection`: SQLiteConnection): List<NotificationChannelEntity> {
        val _sql: String = "SELECT * from notification_channel"
        val _stmt: SQLiteStatement = `connection`.prepare(_sql)
        try {
            // Each column index is looked up by name, so the column order returned by SELECT *
            // does not matter. A missing column throws before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
            val _result: MutableList<NotificationChannelEntity> = mutableListOf()
            // Each step moves to the next row and returns false after the last one. A table with
            // no rows gives an empty list.
            while (_stmt.step()) {
                val _item: NotificationChannelEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpGroupId: String
                _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                // The constructor arguments go in the order id, name, description, groupId.
                _item = NotificationChannelEntity(_tmpId,_tmpName,_tmpDescription,_tmpGroupId)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closed in finally, so the statement is released even when a column lookup or a read
            // throws.
            _stmt.close()
        }
    }
}
