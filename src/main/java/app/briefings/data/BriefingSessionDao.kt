package app.briefings.data

import app.pelvavel.ModularPelvaVelEntityWrapper
import database.dao.modular.FeedStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and replaces the stored briefings session through the FeedStore given at construction.
 */
class BriefingSessionDao(private val modularPelvaVelDao: FeedStore) {
    /** The stored briefings session ("briefings" feed category) with its items, null while none is stored. */
    fun getBriefingSession(): Flow<ModularPelvaVelEntityWrapper?> =
        modularPelvaVelDao.observeFeed().map { sessions -> sessions.firstOrNull { it.entity.feedCategoryId == "briefings" } }

    /** Replaces the stored briefings with the given session and its items. */
    suspend fun replaceBriefing(briefings: ModularPelvaVelEntityWrapper) = modularPelvaVelDao.storeBriefings(briefings)
}
