package app.watch2

import app.watch.config.WatchConfigurationEntity
import p4.n_2
import s4.b_2
import s4.d_2

internal class __ReadWatchConfigQuery : Function1<b_2, WatchConfigurationEntity?> {
  public override fun invoke(_connection: b_2): WatchConfigurationEntity? {
    // Column indices are looked up by name, so the column order of the table does not matter.
    val _stmt: d_2 = _connection.D1("SELECT * FROM watch_configuration")
    try {
      val _columnIndexOfEntityId: Int = n_2.d(_stmt, "entity_id")
      val _columnIndexOfInitialLoadSize: Int = n_2.d(_stmt, "initial_load_size")
      val _columnIndexOfPageSize: Int = n_2.d(_stmt, "page_size")
      val _columnIndexOfPrefetchDistance: Int = n_2.d(_stmt, "prefetch_distance")
      val _result: WatchConfigurationEntity?
      if (_stmt.A1()) {
        val _tmpEntityId: Int
        // Integer columns are read as long and narrowed to Int, matching the entity fields.
        _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
        val _tmpInitialLoadSize: Int
        _tmpInitialLoadSize = _stmt.getLong(_columnIndexOfInitialLoadSize).toInt()
        val _tmpPageSize: Int
        _tmpPageSize = _stmt.getLong(_columnIndexOfPageSize).toInt()
        val _tmpPrefetchDistance: Int
        _tmpPrefetchDistance = _stmt.getLong(_columnIndexOfPrefetchDistance).toInt()
        _result = WatchConfigurationEntity(_tmpEntityId, _tmpInitialLoadSize, _tmpPageSize,
            _tmpPrefetchDistance)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
