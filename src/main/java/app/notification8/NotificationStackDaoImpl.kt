/*
 * Data access for notification_stack. updateItems upserts the stacks in a write transaction
 * through InsertStacksAction. getDataStore returns a Flow that runs StackLookupBlock again
 * whenever notification_stack changes.
 */
package app.notification8

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import notification.entity.NotificationStackEntity

class NotificationStackDaoImpl(
  private val `__db`: RoomDatabase
) : PreferenceStore {
  val insertAdapter: EntityInsertAdapter<NotificationStackEntity> = object : EntityInsertAdapter<NotificationStackEntity>() {
    protected override fun bind(statement: SQLiteStatement, entity: NotificationStackEntity) {
      statement.bindText(1, entity.id)
      // The Boolean is stored as 1 or 0. StackLookupBlock reads any nonzero value back as true.
      val _tmp: Int = if (entity.singleOnly) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      statement.bindLong(3, entity.visibilitySeconds)
      statement.bindText(4, entity.summary)
    }

    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notification_stack` (`id`,`single_only`,`visibility_seconds`,`summary`) VALUES (?,?,?,?)"
  }

  public override suspend fun updateItems(stacks: ArrayList<NotificationStackEntity>): Unit =  performSuspending(
      `__db`,false, true
      , InsertStacksAction(this, stacks))

  public override fun getDataStore(stackId: String?): Flow<NotificationStackEntity?> {
    // Listing notification_stack as the observed table makes the flow re-query on each change to
    // it. The flow emits null while no row matches.
    return createFlow(`__db`, false, arrayOf("notification_stack"), StackLookupBlock(stackId))
  }
}
