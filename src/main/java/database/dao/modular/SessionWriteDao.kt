package database.dao.modular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import app.content.ContentItemGroupJunctionEntity
import app.feed.modular.ContentGroupEntity
import app.feed.modular.ContentGroupEntityWrapper

/**
 * Group and item writes share one transaction, so a failure leaves no group half-linked.
 */
@Dao
interface SessionWriteDao : PelvaVelDao {
    /**
     * Insert the content group entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSource(entity: ContentGroupEntity)

    /**
     * Inserts the content group, then each of its items followed by the
     * item's link to the group.
     */
    @Transaction
    suspend fun upsertVideo(group: ContentGroupEntityWrapper) {
        // 1. Insert the group entity itself
        upsertSource(group.entity)

        // 2. Insert each item and its junction link to the group
        for (item in group.items) {
            // The item's itemType is stored as the link's layoutItemType, so items of one type share it
            // within the group.
            val junction = ContentItemGroupJunctionEntity(
                contentItemId = item.entity.id,
                groupId = group.entity.id,
                layoutItemType = item.itemType
            )
            // The item row is written before its junction row, so the link always refers to an
            // item already present.
            insertFeedItem(item)
            linkSessionItem(junction)
        }
    }
}
