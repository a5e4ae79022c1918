/*
 * A connection block that inserts NotificationGroupEntity rows through NotificationGroupDaoImpl's
 * insert adapter. NotificationGroupDaoImpl.store runs it inside a write transaction.
 */
package app.notification8

import androidx.sqlite.SQLiteConnection
import notification.entity.NotificationGroupEntity

class InsertChannelsAction(
    private val dao: NotificationGroupDaoImpl,
    private val channels: ArrayList<NotificationGroupEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.__insertAdapterOfNotificationGroupEntity.insert(connection, channels)
    }
}
