/*
 * Wraps one entity as a connection callback that Room runs, inserting it through the DAO's shared
 * insertion adapter.
 */
package app.datastore2

import androidx.sqlite.SQLiteConnection
import app.video.VideoConfigurationEntity

internal class VideoConfigUpsertAction(
    private val repository: VideoConfigDaoImpl,
    private val entity: VideoConfigurationEntity,
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        repository.insertionAdapter.insert(_connection, entity)
    }
}
