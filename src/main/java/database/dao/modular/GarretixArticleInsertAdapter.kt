/*
 * Stores each GarretixArticleInfoEntity as a row of garretix_articles, binding all six fields as
 * text in the order the insert statement lists its columns.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.garretix.model.GarretixArticleInfoEntity

class GarretixArticleInsertAdapter : EntityInsertAdapter<GarretixArticleInfoEntity>() {
    /**
     * Rows that clash with a uniqueness constraint are dropped silently, so a clashing article
     * keeps its earlier credit, urls and publisher.
     */
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `garretix_articles` (`garretix_id`,`article_image_credit`,`article_image_url`,`article_url`,`publisher_image_url`,`publisher_name`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: GarretixArticleInfoEntity) {
        statement.bindText(1, entity.garretixId)
        statement.bindText(2, entity.articleImageCredit)
        statement.bindText(3, entity.articleImageUrl)
        statement.bindText(4, entity.articleUrl)
        statement.bindText(5, entity.publisherImageUrl)
        statement.bindText(6, entity.publisherName)
    }
}
