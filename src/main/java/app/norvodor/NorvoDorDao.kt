/*
 * Provides Room access to the plex_configuration table. migrate writes one NorvoDor in a write
 * transaction, replacing any conflicting row. getDataStore returns a flow that reads the table
 * again on each change and emits its first row as a NorvoDor. Both use the insertAdapter field,
 * which ConfigWriteAction also reaches for its kind 0.
 */
package app.norvodor

import app.plex.config.NorvoDor
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class NorvoDorDao(val database: RoomDatabase) : DataStoreMigration {

	override suspend fun migrate(norvoDor: NorvoDor) {
		return performSuspending(
			db = database,
			isReadOnly = false,
			inTransaction = true,
			block = { connection -> insertAdapter.insert(connection, norvoDor) }
		)
	}

	/**
	 * The flow does not use a transaction and re-runs whenever plex_configuration is invalidated.
	 */
	override fun getDataStore(): Flow<Any?> {
		return createFlow(
			db = database,
			inTransaction = false,
			tableNames = arrayOf("plex_configuration"),
			block = { connection ->
				val statement = connection.prepare("SELECT * from plex_configuration")
				try {
					val idIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
					val pageUrlIndex = androidx.room.util.getColumnIndexOrThrow(statement, "page_url")
					// An empty table throws IllegalStateException inside the flow instead of
					// emitting null.
					if (!statement.step()) {
						throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lanvora.lib.database.entities.plex.PlexConfigurationEntity>.")
					}
					// Only the first row is read. Its id is narrowed from Long to Int, so a value
					// outside the Int range would be truncated.
					NorvoDor(statement.getLong(idIndex).toInt(), statement.getText(pageUrlIndex))
				} finally {
					statement.close()
				}
			}
		)
	}

	class NorvoDorInsertAdapter : EntityInsertAdapter<NorvoDor>() {
		override fun bind(statement: SQLiteStatement, entity: NorvoDor) {
			// Widens the Int id to Long for binding. getDataStore narrows it back.
			statement.bindLong(index = 1, value = entity.entityId.toLong())
			statement.bindText(index = 2, value = entity.pageUrl)
		}

		override fun createQuery(): String = "INSERT OR REPLACE INTO `plex_configuration` (`id`,`page_url`) VALUES (?,?)"
	}

    /**
     * Initialized during construction, so it is ready before migrate or getDataStore can run, even
     * though it is declared last.
     */
    val insertAdapter = NorvoDorInsertAdapter()
}
