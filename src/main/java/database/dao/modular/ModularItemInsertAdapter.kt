/*
 * Inserts ModularItemEntity rows, each an id with its feed_category_id, into modular_items. OR
 * IGNORE skips rows that clash with a uniqueness constraint instead of raising an error.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.feed.modular.ModularItemEntity

class ModularItemInsertAdapter : EntityInsertAdapter<ModularItemEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `modular_items` (`id`,`feed_category_id`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ModularItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.feedCategoryId)
    }
}
