/*
 * Inserts VerticalVideoEntity rows into vertical_videos, binding all seven fields as text in the
 * order the column list gives them; entity.publisher fills publisher_name.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.verticalvideo3.VerticalVideoEntity

class VerticalVideoInsertAdapter : EntityInsertAdapter<VerticalVideoEntity>() {
    /**
     * A row that breaks a uniqueness constraint is skipped without error, leaving the stored video
     * unchanged.
     */
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `vertical_videos` (`video_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_name`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: VerticalVideoEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.source)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.itemUrl)
        statement.bindText(6, entity.categoryName)
        statement.bindText(7, entity.publisher)
    }
}
