package app.readconfig

import ads.model.ReadConfigurationEntity
import app.watch.viewmodel.QueryCaseLambda
import database.dao.modular.MultiActionFunction
import h4.C_2
import h4.l_2
import j4.k_2
import p4.b_2
import s4.d_2

/**
 * A local cache that stores the user's read configuration.
 */
interface ReadConfigurationRepository {
    fun observeReadConfiguration() : k_2<ReadConfigurationEntity?>
    suspend fun saveReadConfiguration(readConfiguration: ReadConfigurationEntity)
}

class ReadConfigurationRepositoryImpl(
    val database: C_2,
) : ReadConfigurationRepository {

    val inserter = ReadConfigurationInserter()

    /**
     * Observes the read_configuration table, so collectors get a new value whenever that table
     * changes; the value may be null.
     */
    override fun observeReadConfiguration(): k_2<ReadConfigurationEntity?> = j4.l_2.a(
        database,
        false,
        arrayOf( "read_configuration"),
        QueryCaseLambda(1)
    )

    override suspend fun saveReadConfiguration(readConfiguration: ReadConfigurationEntity) {
        // Runs the insert inside a write transaction
        b_2.e(MultiActionFunction(2, this, readConfiguration), database, false, true)
    }

    class ReadConfigurationInserter : l_2<ReadConfigurationEntity>() {
        /**
         * INSERT OR REPLACE overwrites any row that has the same key, so saving again replaces the
         * stored configuration instead of adding another row.
         */
        override fun b(): String =
            ("INSERT OR REPLACE INTO `read_configuration`"
                    + " (`entity_id`,`no_feed_error_text`,`no_feed_error_image_url`,`no_feed_data_text`,`no_feed_data_image_url`,`privacy_policy_disclaimer_text`,`privacy_policy_disclaimer_ccpa`,`initial_load_size`,`page_size`,`prefetch_distance`,`caching_frequency_hours`) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?)")

        /**
         * Binds one entity's fields to the prepared statement; the placeholder indices are
         * 1-based.
         */
        override fun a(
            statement: d_2,
            entity: ReadConfigurationEntity,
        ) {
            // Bind order must match the column list in the INSERT above: index 1 is entity_id,
            // then the five text columns in order, then the four numeric columns.
            statement.g(1, entity.entityId)
            statement.A(2, entity.noFeedErrorText)

            statement.A(3, entity.noFeedErrorImageUrl)

            statement.A(4, entity.noFeedDataText)

            statement.A(5, entity.noFeedDataImageUrl)

            statement.A(6, entity.privacyPolicyDisclaimerText)

            statement.A(7, entity.privacyPolicyCCPADisclaimerText)

            // The integer sizes are widened to Long because numeric binds here take Long.
            statement.g(8, entity.initialLoadSize.toLong())
            statement.g(9, entity.pageSize.toLong())
            statement.g(10, entity.prefetchDistance.toLong())
            statement.g(11, entity.cachingFrequencyHours.toLong())
        }
    }
}
