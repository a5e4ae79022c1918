/*
 * Binds a video configuration entity to an insert statement that replaces any conflicting row
 * instead of failing.
 */
package app.datastore2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.video.VideoConfigurationEntity

class VideoConfigInsertAdapter : EntityInsertAdapter<VideoConfigurationEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `video_configuration` (`entity_id`,`ad_tag_url`,`ad_after_videos`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VideoConfigurationEntity) {
        // Indices are 1-based and follow the column order in the query.
        statement.bindLong(1, entity.entityId.toLong())
        statement.bindText(2, entity.adTagUrl)
        statement.bindLong(3, entity.adAfterVideos.toLong())
    }
}
