/*
 * Room data access for notification_channel. fetchFeed runs LoadChannelsBlock as a read-only call
 * that opens no transaction. saveItems writes the whole list through the insert adapter inside one
 * write transaction.
 */
package app.notification8

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import notification.entity.NotificationChannelEntity

class NotificationChannelDaoImpl(
  private val `__db`: RoomDatabase
) : FeedDataSource {
  private val __insertAdapterOfNotificationChannelEntity: EntityInsertAdapter<NotificationChannelEntity> =
      object : EntityInsertAdapter<NotificationChannelEntity>() {
    // Bind positions 1 to 4 follow the column list in createQuery: id, name, description, groupId.
    protected override fun bind(statement: SQLiteStatement, entity: NotificationChannelEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.description)
      statement.bindText(4, entity.groupId)
    }

    // Because of OR REPLACE, a row that conflicts on a constraint replaces the existing row
    // instead of failing the insert.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `notification_channel` (`id`,`name`,`description`,`groupId`) VALUES (?,?,?,?)"
  }

  public override suspend fun fetchFeed(): List<NotificationChannelEntity> =
      performSuspending(__db, true, false, LoadChannelsBlock())

  public override suspend fun saveItems(feedItems: ArrayList<NotificationChannelEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationChannelEntity.insert(_connection, feedItems)
  }
}
