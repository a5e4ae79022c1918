/*
 * Exposes the video_configuration table as a Room flow and writes configuration entities to it.
 * Each write is wrapped in a VideoConfigUpsertAction that uses the shared insertionAdapter.
 */
package app.datastore2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import navigation.MultiRouteLambda
import app.video.VideoConfigurationEntity
import kotlinx.coroutines.flow.Flow
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending

class VideoConfigDaoImpl(
    private val database: RoomDatabase,
) : DataStoreProvider {
    internal val insertionAdapter: EntityInsertAdapter<VideoConfigurationEntity> = VideoConfigInsertAdapter()

    override fun getDataStore(): Flow<Any?> {
        // The flow emits again whenever this table changes.
        val _tables: Array<String> = arrayOf("video_configuration")
        return createFlow(
            database,
            false,
            _tables,
            MultiRouteLambda(1))
    }

    override suspend fun loadState(
        entity: VideoConfigurationEntity,
    ) {
        // Runs the write as a non-read-only call inside a transaction.
        performSuspending(database, false, true, VideoConfigUpsertAction(this@VideoConfigDaoImpl, entity))
    }
}
