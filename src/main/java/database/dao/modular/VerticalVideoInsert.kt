package database.dao.modular

import app.verticalvideo3.VerticalVideoEntity

/**
 * Binds a VerticalVideoEntity to a row of vertical_videos; a row whose key already exists is
 * skipped, never overwritten.
 */
class VerticalVideoInsert : h4.l_2<VerticalVideoEntity>() {
    override fun b(): String = "INSERT OR IGNORE INTO `vertical_videos` (" +
            "`video_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_name`" +
            ") VALUES (?,?,?,?,?,?,?)"

    /**
     * Indexes are 1-based and must follow the column order in the statement: publisher fills
     * publisher_name at index 7.
     */
    override fun a(statement: s4.d_2, entity: VerticalVideoEntity) {
        statement.A(1, entity.videoId)
        statement.A(2, entity.source)
        statement.A(3, entity.title)
        statement.A(4, entity.imageUrl)
        statement.A(5, entity.itemUrl)
        statement.A(6, entity.categoryName)
        statement.A(7, entity.publisher)
    }
}
