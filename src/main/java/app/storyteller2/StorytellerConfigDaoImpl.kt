/*
 * DAO for the storyteller_configuration table. Writes go through an insert adapter whose query is
 * INSERT OR REPLACE, so a row with an existing id is overwritten rather than rejected. Reads are
 * exposed as a Flow that Room runs again whenever that table changes.
 */
package app.storyteller2

import app.watch.viewmodel.StateUpdater
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import storyteller.config.StorytellerConfigurationEntity

class StorytellerConfigDaoImpl(private val database: RoomDatabase) : StorytellerSource {

    val insertAdapter = StorytellerConfigInsertAdapter()

    /**
     * The two flags run the insert as a write inside a transaction.
     */
    override suspend fun configure(
        storyteller: StorytellerConfigurationEntity
    ) {
       // Inserts the configuration through the database's suspending helper
       performSuspending(database, false, true, { connection -> insertAdapter.insert(connection, storyteller) })
    }

    override fun getStorytellerConfiguration(): Flow<StorytellerConfigurationEntity?> {
        // Naming the table makes the flow emit again after every write, including those from
        // configure. The cast to the nullable type is unchecked.
        return androidx.room.coroutines.createFlow(
            database, false, arrayOf("storyteller_configuration"),
            StateUpdater(
                1
            )
        ) as Flow<StorytellerConfigurationEntity?>
    }

    class StorytellerConfigInsertAdapter : EntityInsertAdapter<StorytellerConfigurationEntity>()  {
        /**
         * The bind indexes 1 to 5 must follow the column order in createQuery. The id is widened
         * to Long because statements bind integers as 64-bit values.
         */
        override fun bind(
            statement: SQLiteStatement,
            entity: StorytellerConfigurationEntity
        ) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.apiKey)
            statement.bindText(3, entity.tabCategoryId)
            statement.bindText(4, entity.tabCollectionId)
            statement.bindText(5, entity.clipsAdUnitId)
        }

        override fun createQuery(): String =
            buildString(128) {
                append("INSERT OR REPLACE INTO `storyteller_configuration` (`id`,`api_key`,`tab_category_id`,`tab_collection_id`,`clips_ad_unit_id`) VALUES (?,?,?,?,?)")
            }
    }
}
