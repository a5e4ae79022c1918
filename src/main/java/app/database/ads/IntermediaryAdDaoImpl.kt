/*
 * Persists the intermediary ad configuration, which has one integer setting, into its Room table.
 * There is no read method here. The insert adapter built in init always binds entity_id as 1 and
 * binds only afterFeedReturns from the entity. saveItem hands this adapter to
 * IntermediaryConnectionAction selector 0 inside a suspending write transaction.
 */
package app.database.ads

import ads.config4.IntermediaryAdConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("FunctionName") public class IntermediaryAdDaoImpl(
    __db: RoomDatabase,
) : AdsItemStore {
  public val __db: RoomDatabase

  public val __insertAdapterOfIntermediaryAdConfigurationEntity:
      EntityInsertAdapter<IntermediaryAdConfigurationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfIntermediaryAdConfigurationEntity = object :
        EntityInsertAdapter<IntermediaryAdConfigurationEntity>() {
      // Two placeholders only: the fixed id and afterFeedReturns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `intermediary_ad_configuration` (`entity_id`,`after_feed_returns`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: IntermediaryAdConfigurationEntity) {
        // The table holds a single row, always stored under entity_id 1.
        statement.bindLong(1, 1L)
        statement.bindLong(2, entity.afterFeedReturns.toLong())
      }
    }
  }

  public override suspend fun saveItem(configurationEntity: IntermediaryAdConfigurationEntity) {
    // Runs as a writable transaction, so the insert done by IntermediaryConnectionAction selector
    // 0 commits as one unit.
    performSuspending(__db, false, true,
        IntermediaryConnectionAction(0, this, configurationEntity))
  }
}
