/*
 * Room-backed store for the navigation bar configuration. Reads use createFlow on the
 * navigation_bar table with NavigationBarActions kind 0, so observers get a new value when that
 * table changes. Writes use performSuspending with NavigationBarInsertAction, which goes through
 * insertAdapter. The gson converter is shared by both paths, so items are encoded and decoded the
 * same way.
 */
package app.navigation2

import app.database.schema.AdProvidersConverter
import app.navbar.NavigationBarConfigurationEntity as NavigationBarConfiguration
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

class NavigationBarRepository(private val database: RoomDatabase) : ArticleStore {

    /**
     * Used by bind below and by the kind 0 read in NavigationBarActions.
     */
    val gson = AdProvidersConverter()

    val insertAdapter =
        object : EntityInsertAdapter<NavigationBarConfiguration>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `navigation_bar` (`entity_id`,`items`) VALUES (?,?)"

            // Bind indexes are 1-based and must follow the column order in createQuery.
            override fun bind(statement: SQLiteStatement, entity: NavigationBarConfiguration) {

                statement.bindInt(index = 1, value = entity.entityId)

                entity.run {
                    // Items are stored as JSON text in column 2, the same format the read path
                    // decodes.
                    navigationBarItems

                        .let { items -> gson.gson.toJson(items) }
                        .let { json -> statement.bindText(index = 2, value = json) }
                }
            }
        }

    override fun getStore(): Flow<NavigationBarConfiguration?> {

        // The false argument runs the query outside a transaction, and the table array tells Room
        // which table changes should make the flow query again.
        return arrayOf("navigation_bar").let { onTable ->
            createFlow(
            database,
            false,
            onTable,
                NavigationBarActions(
                    owner = this,
                    kind = 0,
                ),
            )
        } as Flow<NavigationBarConfiguration?>
    }

    /**
     * Stores the given entity, replacing any row that conflicts with it, and suspends until the
     * write ends.
     */
    override suspend fun fetch(entity: NavigationBarConfiguration) {

        NavigationBarInsertAction(repository = this, entity = entity).let { action ->

            database.run {
                // The arguments false and true ask for a writable connection and run the insert
                // inside a transaction.
                performSuspending(this, false, true, action)
            }
        }
    }
}
