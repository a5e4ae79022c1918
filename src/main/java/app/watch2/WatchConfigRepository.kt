package app.watch2

import app.watch.config.WatchConfigurationEntity
import ad.frontend.dao.FrontendAdTransaction
import h4.C_2
import h4.l_2
import p4.b_2
import s4.d_2

internal class __WatchConfigRepository : ExpiryAction {
  public val _db: C_2

  public val __insertAdapterOfWatchConfigurationEntity: l_2<WatchConfigurationEntity>

  public constructor(database: C_2) {
    this._db = database
    this.__insertAdapterOfWatchConfigurationEntity = object :
        l_2<WatchConfigurationEntity>() {
      // REPLACE overwrites any row with the same entity_id, so saving twice keeps one row.
      public override fun b(): String =
          "INSERT OR REPLACE INTO `watch_configuration` (`entity_id`,`initial_load_size`,`page_size`,`prefetch_distance`) VALUES (?,?,?,?)"

      public override fun a(statement: d_2, entity: WatchConfigurationEntity) {
        // Binding indices start at 1 and follow the column order in the insert statement.
        statement.g(1, entity.entityId.toLong())
        statement.g(2, entity.initialLoadSize.toLong())
        statement.g(3, entity.pageSize.toLong())
        statement.g(4, entity.prefetchDistance.toLong())
      }
    }
  }

  public override suspend fun perform(
    id: WatchConfigurationEntity,
  ): Unit {
    // The flags here are the reverse of the read in await, separating the write path from the read
    // path.
    b_2.e(_db, false, true, FrontendAdTransaction(1, this, id))
  }

  public override suspend fun await(): WatchConfigurationEntity? = b_2.e(_db, true, false,
      __ReadWatchConfigQuery())
}
