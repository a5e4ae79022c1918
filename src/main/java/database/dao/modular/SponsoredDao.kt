/*
 * Declares Room inserts for sponsored items and groups, plus one call that writes a group and then
 * its items.
 */
package database.dao.modular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredGroupEntity
import app.sponsored.SponsoredGroupEntityWrapper

@Dao
interface SponsoredDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(sponsoredItem: SponsoredEntity)

    /**
     * Unlike items, a group whose key already exists is ignored, so the stored group keeps its
     * fields.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertGroup(sponsoredGroup: SponsoredGroupEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<SponsoredEntity>)

    /**
     * Both inserts run in one transaction, so they commit together or not at all.
     */
    @Transaction
    suspend fun insertSponsoredContent(content: SponsoredGroupEntityWrapper) {
        insertGroup(content.entity)
        insertItems(content.items)
    }
}
