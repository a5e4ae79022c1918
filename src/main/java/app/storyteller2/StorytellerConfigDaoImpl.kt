package app.storyteller2

import app.watch.viewmodel.StateUpdater
import h4.C_2
import h4.l_2
import j4.k_2
import p4.b_2
import s4.d_2
import storyteller.config.StorytellerConfigurationEntity

/**
 * Room-style DAO over the storyteller_configuration table, using the database handle for both the
 * write and the observed read.
 */
class StorytellerConfigDaoImpl(private val database: C_2) : StorytellerSource {

    private val insertAdapter = StorytellerConfigInsertAdapter()

    override suspend fun fetchContent(
        storyteller: StorytellerConfigurationEntity
    ) {
       // Inserts the configuration through the database's suspending helper
       b_2.e({ connection -> insertAdapter.insert(connection, storyteller) }, database, false, true)
    }

    override fun getStorytellerConfiguration(): k_2<StorytellerConfigurationEntity?> {
        // Watches the storyteller_configuration table so the flow re-emits whenever that table
        // changes; the value may be null when no row exists.
        return j4.l_2.a(
            database, false, arrayOf("storyteller_configuration"),
            StateUpdater(
                1
            )
        )
    }

    class StorytellerConfigInsertAdapter : l_2<StorytellerConfigurationEntity>()  {
        override fun a(
            statement: d_2,
            entity: StorytellerConfigurationEntity
        ) {
            // Bind indexes are 1-based and must match the column order in the INSERT string below;
            // reordering either side silently misassigns columns.
            statement.g(1, entity.id.toLong())
            statement.A(2, entity.apiKey)
            statement.A(3, entity.tabCategoryId)
            statement.A(4, entity.tabCollectionId)
            statement.A(5, entity.clipsAdUnitId)
        }

        override fun b(): String =
            buildString(128) {
                // INSERT OR REPLACE means a row with the same id overwrites the stored
                // configuration instead of failing on the key conflict.
                append("INSERT OR REPLACE INTO `storyteller_configuration` (`id`,`api_key`,`tab_category_id`,`tab_collection_id`,`clips_ad_unit_id`) VALUES (?,?,?,?,?)")
            }
    }
}
