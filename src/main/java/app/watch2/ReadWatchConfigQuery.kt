/*
 * Reads the watch configuration row from Room through a prepared statement. It maps the row's four
 * integer columns into a WatchConfigurationEntity, or returns null when the table has no row.
 */
package app.watch2

import app.watch.config.WatchConfigurationEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class __ReadWatchConfigQuery : Function1<SQLiteConnection, WatchConfigurationEntity?> {
  public override fun invoke(_connection: SQLiteConnection): WatchConfigurationEntity? {
    // The query has no WHERE or ORDER BY, and only the first row the statement yields is read.
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM watch_configuration")
    try {
      // Indices are looked up by name, so a missing column throws before any row is read.
      val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
      val _columnIndexOfInitialLoadSize: Int = getColumnIndexOrThrow(_stmt, "initial_load_size")
      val _columnIndexOfPageSize: Int = getColumnIndexOrThrow(_stmt, "page_size")
      val _columnIndexOfPrefetchDistance: Int = getColumnIndexOrThrow(_stmt, "prefetch_distance")
      val _result: WatchConfigurationEntity?
      if (_stmt.step()) {
        val _tmpEntityId: Int
        // Each column is read as Long and narrowed to Int with toInt.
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
      // Runs on every path, including a throw from a lookup or a read.
      _stmt.close()
    }
  }
}
