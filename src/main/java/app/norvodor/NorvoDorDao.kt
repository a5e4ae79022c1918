package app.norvodor

import app.account.db.DaoStatements
import app.plex.config.NorvoDor
import app.room.EntityInsertAdapter
import app.room.Flow
import app.room.RoomDatabase
import app.room.createFlow
import app.room.performSuspending
import app.room.sqlite.SQLiteStatement

class NorvoDorDao(val database: RoomDatabase) : DataStoreMigration {

	/**
	 * Writes inside a write transaction, so the insert-or-replace is applied as one unit.
	 */
	override suspend fun migrate(norvoDor: NorvoDor) {
		return performSuspending(
			db = database,
			isReadOnly = false,
			inTransaction = true,
			block = ConfigWriteAction(0, this, norvoDor)
		)
	}

	/**
	 * Re-emits whenever the plex_configuration table changes.
	 */
	override fun getDataStore(): Flow<NorvoDor> {
		return createFlow(
			db = database,
			inTransaction = false,
			tableNames = arrayOf("plex_configuration"),
			computeFunction = DaoStatements(kind = 1)
		)
	}

	class NorvoDorInsertAdapter : EntityInsertAdapter<NorvoDor>() {
		override fun bind(statement: SQLiteStatement, entity: NorvoDor) {
			// Bind indexes are 1-based and must match the column order in createQuery.
			statement.bindLong(index = 1, value = entity.entityId)
			statement.bindText(index = 2, value = entity.pageUrl)
		}

		/**
		 * OR REPLACE means a row with an existing id is overwritten rather than rejected.
		 */
		override fun createQuery(): String = "INSERT OR REPLACE INTO `plex_configuration` (`id`,`page_url`) VALUES (?,?)"
	}

    val insertAdapter = NorvoDorInsertAdapter()
}
