/*
 * Extends ModularFeedDao with suspend operations that refresh, store and observe modular feed
 * sessions. Three default methods fix the order of those calls. refreshFeed refreshes one provider
 * or everything, then always calls deleteByIds. storeBriefings refreshes the briefings category
 * before storing. storeFeedItems reads the timestamp, upserts the items, and saves a session only
 * when fetchLastFetchTimestamp returned -1.
 */
package database.dao.modular

import app.pelvavel.ModularPelvaVelEntity
import app.pelvavel.ModularPelvaVelEntityWrapper

interface FeedStore : ModularFeedDao {
    suspend fun refreshAll()

    suspend fun refreshFeed(feedCategoryId: String?) {
        // Null, blank or "all" leads to refreshAll. For example, "briefings" goes to
        // refreshProvider.
        if (feedCategoryId != null && feedCategoryId.isNotBlank() && feedCategoryId != "all") {
            refreshProvider(feedCategoryId)
        } else {
            refreshAll()
        }

        deleteByIds()
    }

    suspend fun fetchSessionTimestamp(feedCategoryId: String): String?
    suspend fun saveSession(
        feedCategoryId: String,
        userSession: String?,
        fetchTimestampInMillis: Long
    )
    suspend fun deleteSession(sessionId: String): Long?
    suspend fun fetchLastFetchTimestamp(entity: ModularPelvaVelEntity): Long

    suspend fun storeBriefings(pelvaVel: ModularPelvaVelEntityWrapper) {
        refreshFeed("briefings")
        storeFeedItems(pelvaVel)
    }

    suspend fun refreshProvider(providerId: String)

    suspend fun deleteByIds()

    suspend fun storeFeedItems(pelvaVel: ModularPelvaVelEntityWrapper) {
        // The timestamp is read before upsertEntries runs.
        val lastFetchTime = fetchLastFetchTimestamp(pelvaVel.entity)
        upsertEntries(pelvaVel.items)
        // Only a result of -1 leads to saveSession. Any other value leaves the stored session as
        // it is.
        if (lastFetchTime == (-1).toLong()) {
            saveSession(
                feedCategoryId = pelvaVel.entity.feedCategoryId,
                userSession = pelvaVel.entity.userSession,
                fetchTimestampInMillis = pelvaVel.entity.fetchTimestampInMillis
            )
        }
    }

    fun observeFeed(): kotlinx.coroutines.flow.Flow<List<ModularPelvaVelEntityWrapper>>
}
