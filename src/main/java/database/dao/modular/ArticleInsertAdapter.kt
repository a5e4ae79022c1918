/*
 * Writes ArticleEntity rows into the articles table through Room's insert adapter. The adapter
 * builds the statement from createQuery, and bind fills its nine placeholders in column-list
 * order, with entity.publisher going into publisher_name.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import article.ArticleEntity

class ArticleInsertAdapter : EntityInsertAdapter<ArticleEntity>() {
    /**
     * OR IGNORE makes SQLite skip, without error, any row that would break a uniqueness
     * constraint, so a repeated article keeps its stored values.
     */
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `articles` (`article_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_domain`,`publisher_name`,`publisher_image_url`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ArticleEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.source)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.itemUrl)
        statement.bindText(6, entity.categoryName)
        statement.bindText(7, entity.publisherDomain)
        statement.bindText(8, entity.publisher)
        statement.bindText(9, entity.publisherImageUrl)
    }
}
