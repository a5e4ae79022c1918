package app.navigation2

import app.database.schema.AdProvidersConverter
import app.navbar.NavigationBarConfiguration
import dbutil.ViewHelper
import kotlinx.coroutines.flow.Flow
import observing.FlowBuilder
import persistence.Database
import persistence.InsertAdapter
import sqlite.SqliteStatement

class NavigationBarRepository(private val database: Database) : ArticleStore {

    val gson = AdProvidersConverter()

    val insertAdapter =
        object : InsertAdapter<NavigationBarConfiguration>() {
            // INSERT OR REPLACE keeps one row per entity_id; a second save overwrites instead of
            // failing.
            override fun insertSql(): String =
                "INSERT OR REPLACE INTO `navigation_bar` (`entity_id`,`items`) VALUES (?,?)"

            // Bind indexes are 1-based and must follow the column order in insertSql.
            override fun bind(statement: SqliteStatement, entity: NavigationBarConfiguration) {

                statement.bindInt(index = 1, value = entity.entityId)

                entity.run {
                    // Items are stored as one JSON text column, read back with the same converter.
                    navigationBarItems

                        .let { items -> gson.getGson().toJson(items) }
                        .let { json -> statement.bindText(index = 2, value = json) }
                }
            }
        }

    override fun getStore(): Flow<NavigationBarConfiguration?> {

        // The flow re-queries whenever navigation_bar changes; the query itself runs in
        // NavigationBarActions kind 0.
        return arrayOf("navigation_bar").let { onTable ->
            FlowBuilder.create(
            database,
            false,
            onTable,
                NavigationBarActions(
                    owner = this,
                    kind = 0,
                ),
            )
        }
    }

    override suspend fun fetch(entity: NavigationBarConfiguration) {

        NavigationBarInsertAction(repository = this, entity = entity).let { action ->

            database.run {
                // Runs the insert through the database helper with flags false and true as passed.
                ViewHelper.perform(action, this, false, true)
            }
        }
    }
}
