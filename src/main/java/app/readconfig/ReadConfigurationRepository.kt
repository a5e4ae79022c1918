/*
 * Caches the read configuration in Room's read_configuration table: observeReadConfiguration
 * returns a Flow that Room re-runs when that table changes, and saveReadConfiguration writes
 * through ReadConfigurationInserter inside a write transaction.
 */
package app.readconfig

import ads.model.ReadConfigurationEntity
import app.watch.viewmodel.QueryCaseLambda
import database.dao.modular.MultiActionFunction
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * A local cache that stores the user's read configuration.
 */
interface ReadConfigurationRepository {
    fun observeReadConfiguration() : Flow<ReadConfigurationEntity?>
    suspend fun saveReadConfiguration(readConfiguration: ReadConfigurationEntity)
}

class ReadConfigurationRepositoryImpl(
    val database: RoomDatabase,
) : ReadConfigurationRepository {

    val inserter = ReadConfigurationInserter()

    /**
     * Listing read_configuration as the observed table makes the flow emit again after writes to
     * it, including those from saveReadConfiguration.
     */
    override fun observeReadConfiguration(): Flow<ReadConfigurationEntity?> = androidx.room.coroutines.createFlow(
        database,
        false,
        arrayOf( "read_configuration"),
        QueryCaseLambda(1)
    )

    override suspend fun saveReadConfiguration(readConfiguration: ReadConfigurationEntity) {
        // Runs the insert inside a write transaction
        performSuspending(database, false, true, MultiActionFunction(2, this, readConfiguration))
    }

    class ReadConfigurationInserter : EntityInsertAdapter<ReadConfigurationEntity>() {
        /**
         * INSERT OR REPLACE replaces any row it conflicts with on a unique or primary key instead
         * of failing, so saving again overwrites the stored configuration.
         */
        override fun createQuery(): String =
            ("INSERT OR REPLACE INTO `read_configuration`"
                    + " (`entity_id`,`no_feed_error_text`,`no_feed_error_image_url`,`no_feed_data_text`,`no_feed_data_image_url`,`privacy_policy_disclaimer_text`,`privacy_policy_disclaimer_ccpa`,`initial_load_size`,`page_size`,`prefetch_distance`,`caching_frequency_hours`) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?)")

        override fun bind(
            statement: SQLiteStatement,
            entity: ReadConfigurationEntity,
        ) {
            // Indexes are 1-based and must follow the column order in createQuery: 1 is entity_id,
            // 7 is privacy_policy_disclaimer_ccpa, 11 is caching_frequency_hours.
            statement.bindLong(1, entity.entityId.toLong())
            statement.bindText(2, entity.noFeedErrorText)

            statement.bindText(3, entity.noFeedErrorImageUrl)

            statement.bindText(4, entity.noFeedDataText)

            statement.bindText(5, entity.noFeedDataImageUrl)

            statement.bindText(6, entity.privacyPolicyDisclaimerText)

            statement.bindText(7, entity.privacyPolicyCCPADisclaimerText)

            // Int fields are widened with toLong because SQLite integers are bound through
            // bindLong.
            statement.bindLong(8, entity.initialLoadSize.toLong())
            statement.bindLong(9, entity.pageSize.toLong())
            statement.bindLong(10, entity.prefetchDistance.toLong())
            statement.bindLong(11, entity.cachingFrequencyHours.toLong())
        }
    }
}
