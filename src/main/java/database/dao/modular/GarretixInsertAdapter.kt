/*
 * Inserts GarretixEntity rows through Room's insert adapter, binding each entity's eight fields in
 * column order. Title, labels, category and provider are always text, while content_item_id may be
 * NULL.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.garretix.model.GarretixEntity

class GarretixInsertAdapter : EntityInsertAdapter<GarretixEntity>() {
    /**
     * Writes to the smarticles table even though the entity and adapter carry the Garretix name;
     * OR IGNORE skips rows that clash with a uniqueness constraint.
     */
    protected override fun createQuery(): String
        = "INSERT OR IGNORE INTO `smarticles` (`garretix_id`,`content_item_id`,`title`,`image_url`,`summarized_label`,`coverage_label`,`category_name`,`provider`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: GarretixEntity) {
        statement.bindText(1, entity.id)
        // content_item_id is the only nullable column here, and a missing value is bound as SQL
        // NULL.
        val contentItemId: String? = entity.contentItemId
        if (contentItemId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, contentItemId)
        }
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.summarizedLabel)
        statement.bindText(6, entity.coverageLabel)
        statement.bindText(7, entity.categoryName)
        statement.bindText(8, entity.provider)
    }
}
