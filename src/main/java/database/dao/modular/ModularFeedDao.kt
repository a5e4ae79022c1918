package database.dao.modular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.content.ContentItemModuleJunctionEntity
import app.feed.modular.ModularItemEntity
import app.feed.modular.ModularItemEntityWrapper

@Dao
interface ModularFeedDao : SponsoredDao, SessionWriteDao, StorytellerDao, ContentItemGroupDao {
    /**
     * ORDER BY position returns every row for the category, lowest position first.
     */
    @Query("SELECT * FROM modular_feeds WHERE categoryId = :categoryId ORDER BY position")
    fun queryModularItems(categoryId: String): androidx.paging.PagingSource<Int, ModularItemEntityWrapper>

    /**
     * Persists each modular entry together with the optional content attached to it.
     */
    @Transaction
    suspend fun upsertEntries(entries: List<ModularItemEntityWrapper>) {
        // An empty list writes nothing; each entry's module row is inserted before anything that
        // refers to its id.
        entries.forEach { entry ->
            // 1. Insert the module entity
            insertSession(entry.entity)

            // 2. Insert the optional sponsored group and content item with its module link
            entry.sponsoredGroup?.let { insertSponsoredContent(it) }
            // The item's itemType doubles as the module link's layoutItemType, as in the group link.
            entry.contentItem?.let { item ->
                val junction = ContentItemModuleJunctionEntity(
                    contentItemId = item.entity.id,
                    parentModularId = entry.entity.id,
                    layoutItemType = item.itemType
                )
                // Item before junction keeps the link from pointing at a missing item.
                insertFeedItem(item)
                insertSessionPair(junction)
            }

            // 3. Insert the optional groups
            entry.contentGroup?.let { upsertVideo(it) }
            // chipGroup goes to the Storyteller insert and storytellerGroup to the content item
            // group insert, as named here.
            entry.chipGroup?.let { insertStorytellerContent(it) }
            entry.storytellerGroup?.let { insertContentItemGroup(it) }
        }
    }

    /**
     * REPLACE makes a repeated module id overwrite the earlier row; the returned Long is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(entity: ModularItemEntity): Long
}
