/*
 * Loads the entry point configuration with its items in one read, and serves as the query body of
 * a Room flow. It first scans every configuration row and puts each id as a key, with an empty
 * list, into a sparse array. It then rewinds the statement and has
 * EntryPointDaoImpl.loadItemsByConfigId fill those lists with a second query. Finally it builds
 * the result from the first row only.
 */
package app.entrypoint.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entrypoint.EntryPointItemEntity
import entrypoint.EntryPointsConfigurationEntity
import entrypoint.EntryPointsConfigurationWithItems

class ConfigQueryBlock(private val dao: EntryPointDaoImpl) : Function1<SQLiteConnection, EntryPointsConfigurationWithItems?> {
    override fun invoke(connection: SQLiteConnection): EntryPointsConfigurationWithItems? {
        val _stmt = connection.prepare("SELECT * from entry_points_configuration")

        try {
            val columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
            val columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
            var result: EntryPointsConfigurationWithItems? = null
            val _collectionEntryPointItems = LongSparseArray<MutableList<EntryPointItemEntity>>()

            while (_stmt.step()) {
                val tmpKey = _stmt.getLong(columnIndexOfId)
                // A repeated id keeps its existing list, so each id is loaded once.
                if (!_collectionEntryPointItems.containsKey(tmpKey)) {
                    _collectionEntryPointItems.put(tmpKey, mutableListOf())
                }
            }

            // reset rewinds the cursor so the first row can be read again after the id scan;
            // without it the step below would find no row.
            _stmt.reset()
            dao.loadItemsByConfigId(connection, _collectionEntryPointItems)

            // Only the first row becomes the result; with no rows, null is returned.
            if (_stmt.step()) {
                val tmpConfiguration = EntryPointsConfigurationEntity(_stmt.getLong(columnIndexOfId).toInt(), _stmt.getText(columnIndexOfTitle), _stmt.getText(columnIndexOfDescription))
                // The scan put every row's id into the map, so this lookup finds a list, empty
                // when the id has no items.
                val tmpEntryPointItems = _collectionEntryPointItems[_stmt.getLong(columnIndexOfId)]
                    ?: error("Required value was null.")
                result = EntryPointsConfigurationWithItems(tmpConfiguration, tmpEntryPointItems)
            }
            return result
        } finally {
            _stmt.close()
        }
    }
}
