/*
 * Room insert adapter for VerticalVideoEntity rows: createQuery supplies the SQL, and bind fills
 * its seven placeholders from the entity.
 */
package database.dao.modular

import app.verticalvideo3.VerticalVideoEntity

class VerticalVideoInsert : androidx.room.EntityInsertAdapter<VerticalVideoEntity>() {
    /**
     * OR IGNORE skips a row that would break a constraint, so the stored row stays.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `vertical_videos` (" +
            "`video_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_name`" +
            ") VALUES (?,?,?,?,?,?,?)"

    /**
     * Indexes are 1-based and follow the column list, so publisher goes to publisher_name.
     */
    override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: VerticalVideoEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.source)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.itemUrl)
        statement.bindText(6, entity.categoryName)
        statement.bindText(7, entity.publisher)
    }
}
