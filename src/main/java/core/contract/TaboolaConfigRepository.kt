package core.contract

import app.config2.ConfigurationEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over the single-row taboola_configuration table.
 */
class TaboolaConfigRepository(private val database: RoomDatabase) : StateProvider {

    private val insertAdapter = object : EntityInsertAdapter<ConfigurationEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `taboola_configuration` (`entity_id`,`ad_choices_url`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ConfigurationEntity) {
            statement.bindLong(1, entity.entityId.toLong())
            statement.bindText(2, entity.adChoicesUrl)
        }
    }

    override fun getState(): Flow<ConfigurationEntity?> =
        createFlow(database, false, arrayOf("taboola_configuration")) { connection ->
            val statement = connection.prepare("SELECT * FROM taboola_configuration")
            try {
                val entityIdIndex = getColumnIndexOrThrow(statement, "entity_id")
                val adChoicesUrlIndex = getColumnIndexOrThrow(statement, "ad_choices_url")
                if (statement.step()) {
                    ConfigurationEntity(statement.getLong(entityIdIndex).toInt(), statement.getText(adChoicesUrlIndex))
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

    override suspend fun handle(configurationEntity: ConfigurationEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, configurationEntity) }
    }
}
