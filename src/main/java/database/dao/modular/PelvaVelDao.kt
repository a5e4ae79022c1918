package database.dao.modular

import ad.frontend.dao.FrontendAdDao
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.content.ContentItemEntity
import app.content.ContentItemEntityWrapper
import app.content.ContentItemGroupJunctionEntity
import app.content.ContentItemModuleJunctionEntity
import app.garretix.dao.GarretixTransactionDao

/**
 * Combines the attached-entity inserts so a feed item and its parts are written together.
 */
@Dao
interface PelvaVelDao : GarretixTransactionDao, ArticleDao, FrontendAdDao, ChipGroupDao {
    /**
     * Insert a feed item and each attached entity that is present.
     */
    @Transaction
    suspend fun insertFeedItem(item: ContentItemEntityWrapper) {
        // The base item row goes first; each attached entity is written only when non-null, so
        // absent parts add no rows.
        insertContentItem(item.entity)
        item.garretix?.let { saveGarretix(it) }
        item.frontendAd?.let { insertAdWithProviders(it) }
        item.article?.let { insertSponsoredItem(it) }
        item.verticalVideo?.let { insertChipGroup(it) }
    }

    /**
     * Link a feed item to a module.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSessionPair(junction: ContentItemModuleJunctionEntity)

    /**
     * Delete all entries of the content item group junction.
     */
    @Query("DELETE FROM content_item_group_junction")
    suspend fun insertEntry()

    /**
     * REPLACE overwrites an item with the same key, so re-inserting refreshes it rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContentItem(entity: ContentItemEntity)

    /**
     * Link a feed item to a content group.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun linkSessionItem(junction: ContentItemGroupJunctionEntity)
}
