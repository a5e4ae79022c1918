/*
 * Declares the Room access contract for entry point configurations and their items; the item
 * upserts come from UpsertableStore.
 */
package app.entrypoint.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.database.upsert.UpsertableStore
import entrypoint.EntryPointItemEntity
import entrypoint.EntryPointsConfigurationEntity
import entrypoint.EntryPointsConfigurationWithItems
import kotlinx.coroutines.flow.Flow

@Dao
interface EntryPointDao : UpsertableStore<EntryPointItemEntity, String> {
    /**
     * Transaction makes the configuration read and the item read it needs see the same data.
     */
    @Transaction
    @Query(
        "SELECT * from entry_points_configuration"
    )
    fun observeEntryPoints(): Flow<EntryPointsConfigurationWithItems?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(configuration: EntryPointsConfigurationEntity)

    /**
     * The configuration row is written before its items in one transaction, so both writes land or
     * neither does.
     */
    @Transaction
    suspend fun saveConfiguration(configuration: EntryPointsConfigurationWithItems) {
        insert(configuration.configuration)
        upsertItems(configuration.entryPointItems)
    }
}
