/*
 * Stores and loads the watch configuration through Room. Perform writes an entity with an insert
 * adapter, await runs __ReadWatchConfigQuery, and both go through performSuspending on _db.
 */
package app.watch2

import app.watch.config.WatchConfigurationEntity
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

internal class WatchConfigRepository : ExpiryAction {
  public val _db: RoomDatabase

  public val __insertAdapterOfWatchConfigurationEntity: EntityInsertAdapter<WatchConfigurationEntity>

  public constructor(database: RoomDatabase) {
    this._db = database
    this.__insertAdapterOfWatchConfigurationEntity = object :
        EntityInsertAdapter<WatchConfigurationEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watch_configuration` (`entity_id`,`initial_load_size`,`page_size`,`prefetch_distance`) VALUES (?,?,?,?)"

      // Bind indices 1 to 4 follow the column order in the INSERT from createQuery and must stay
      // in step with it.
      public override fun bind(statement: SQLiteStatement, entity: WatchConfigurationEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        statement.bindLong(2, entity.initialLoadSize.toLong())
        statement.bindLong(3, entity.pageSize.toLong())
        statement.bindLong(4, entity.prefetchDistance.toLong())
      }
    }
  }

  public override suspend fun perform(
    id: WatchConfigurationEntity,
  ): Unit {
    // Runs in write mode inside a transaction. INSERT OR REPLACE swaps out a row that clashes on a
    // unique key instead of failing.
    performSuspending(_db, false, true) { _connection -> __insertAdapterOfWatchConfigurationEntity.insert(_connection, id) }
  }

  /**
   * Runs read-only and outside a transaction.
   */
  public override suspend fun await(): WatchConfigurationEntity? = performSuspending(_db, true, false,
      __ReadWatchConfigQuery())
}
