/*
 * Adds to ContentGroupQueryDao a replacing insert for a chip group and a transaction that writes
 * the group, then its items.
 */
package database.dao.modular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import app.chip.ChipGroupEntity
import app.chip.ChipGroupEntityWrapper

@Dao
interface StorytellerDao : ContentGroupQueryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryGroup(chipGroupEntity: ChipGroupEntity)

    /**
     * If the item insert fails, the transaction rolls back the group row as well.
     */
    @Transaction
    suspend fun insertStorytellerContent(chipGroup: ChipGroupEntityWrapper) {
        insertStoryGroup(chipGroup.entity)
        insertContentGroups(chipGroup.items)
    }
}
