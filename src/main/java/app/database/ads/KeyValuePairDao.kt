/*
 * Declares Room access to ads_key_value_pairs: a bulk insert with replace, a delete of every row,
 * a Flow of all rows, and upsertAll, which swaps the table's whole contents in one transaction.
 */
package app.database.ads

import ads.config4.AdsKeyValuePairsEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
public interface KeyValuePairDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertAll(entities: List<AdsKeyValuePairsEntity>)

    @Query(value = "DELETE FROM ads_key_value_pairs")
    public suspend fun deleteAll()

    @Query(value = """
        SELECT * FROM ads_key_value_pairs
        """)
    public fun observeAll(): Flow<List<AdsKeyValuePairsEntity>>

    @Transaction
    public suspend fun upsertAll(entities: ArrayList<AdsKeyValuePairsEntity>) {
        // The delete runs first, so keys missing from entities disappear, and an empty list leaves
        // the table empty.
        deleteAll()
        insertAll(entities)
    }
}
