/*
 * A connection block that upserts stack rows through NotificationStackDaoImpl's insert adapter.
 * NotificationStackDaoImpl.updateItems runs it inside a write transaction.
 */
package app.notification8

import androidx.sqlite.SQLiteConnection
import notification.entity.NotificationStackEntity

class InsertStacksAction(
    private val dao: NotificationStackDaoImpl,
    private val channels: ArrayList<NotificationStackEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.insertAdapter.insert(connection, channels)
    }
}
