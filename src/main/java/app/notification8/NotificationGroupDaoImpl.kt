/*
 * Writes notification_group rows. store casts the incoming list and runs InsertChannelsAction in a
 * write transaction. That action reaches the public insert adapter declared here.
 */
package app.notification8

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import notification.entity.NotificationGroupEntity

class NotificationGroupDaoImpl(
  private val `__db`: RoomDatabase
) : FeedItemStore {
  /**
   * Left public so InsertChannelsAction can insert through it.
   */
  val __insertAdapterOfNotificationGroupEntity: EntityInsertAdapter<NotificationGroupEntity> =
      object : EntityInsertAdapter<NotificationGroupEntity>() {
    protected override fun bind(statement: SQLiteStatement, entity: NotificationGroupEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      val _tmpDescription: String? = entity.description
      // A null description is bound as SQL NULL; name and id are always bound as text.
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDescription)
      }
    }

    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notification_group` (`id`,`name`,`description`) VALUES (?,?,?)"
  }

  public override suspend fun store(feedItems: ArrayList<Any?>): Unit =
      performSuspending(__db, false, true,
      InsertChannelsAction(this, feedItems as ArrayList<NotificationGroupEntity>))
}
