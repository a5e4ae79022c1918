package app.datastore2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import navigation.MultiRouteLambda
import app.video.VideoConfigurationEntity
import j4.k_2
import j4.l_2
import p4.b_2

class VideoConfigDaoImpl(
    private val database: RoomDatabase,
) : DataStoreProvider {
    /**
     * One adapter per DAO, shared by every upsert action.
     */
    internal val insertionAdapter: EntityInsertAdapter<VideoConfigurationEntity> = VideoConfigInsertAdapter()

    override fun getDataStore(): k_2<Any?> {
        // Observers are tied to this table, so writes to it trigger a new emission.
        val _tables: Array<String> = arrayOf("video_configuration")
        return l_2.a(
            database,
            false,
            _tables,
            MultiRouteLambda(1))
    }

    override suspend fun loadState(
        entity: VideoConfigurationEntity,
    ) {
        // Runs the upsert with database as the target, passing false and true as its two flags.
        b_2.e(VideoConfigUpsertAction(this@VideoConfigDaoImpl, entity), database,
                false, true)
    }
}
